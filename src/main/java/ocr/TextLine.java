package ocr;

import java.util.List;

/**
 * Text line result with recognition reliability and coordinates of characters
 *
 */
public final class TextLine {

    /**
     * parsed string
     */
    private final String text;

    /**
     * confidence in recognized line
     */
    private final double confidence;

    /**
     * rotation of line
     */
    private final double rotation;

    /**
     * coordinates of characters
     */
    private final List<Point2> characterPoints;

    /**
     * Creates line
     *
     * @param text                parsed string
     * @param confidence          line confidence
     * @param rotation            rotatation of the line
     * @param characterPoints     coordinates of characters
     */
    private TextLine(
            final String text,
            final double confidence,
            final double rotation,
            final List<Point2> characterPoints) {
        // Text may be empty; only null is rejected.
        if (text == null) {
            throw new IllegalArgumentException("'value' must not be null");
        }
        if (characterPoints == null) {
            throw new IllegalArgumentException("'charactersCoordinates' must not be null");
        }
        // Same 0..1 bounds as OcrResult, with NaN and -0.0 rejected. Rotation is not checked, and
        // Engine always passes 0.
        if (Double.compare(confidence, 0) < 0
                || Double.compare(confidence, 1) > 0) {
            throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
        }

        this.text = text;
        this.confidence = confidence;
        this.rotation = rotation;
        // The list is stored as given; an empty list is valid, as for a line with no characters.
        this.characterPoints = characterPoints;
    }

    /**
     * Creates new textLine
     *
     * @param text                parsed string
     * @param confidence          line confidence
     * @param rotation            line rotation
     * @param characterPoints     coordinates of characters
     * @return                    line instance
     */
    public static TextLine create(
            final String text,
            final double confidence,
            final double rotation,
            final List<Point2> characterPoints) {
        return new TextLine(text, confidence, rotation, characterPoints);
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.DEFAULT_STYLE);
    }
}
