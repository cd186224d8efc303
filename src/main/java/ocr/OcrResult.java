package ocr;

import java.util.List;

/**
 * OCR recognition result
 *
 */
public final class OcrResult {

    /**
     * image recognition result
     */
    private final List<TextLine> textLines;

    /**
     * total image recognition reliability
     */
    private final double confidence;

    /**
     * private constructor. Use create method
     *  @param textLines               parsed string lines
     * @param confidence             whole image confidence
     */
    private OcrResult(
            final List<TextLine> textLines,
            final double confidence) {
        if (textLines == null) {
            throw new IllegalArgumentException("'textLines' must not be null");
        }
        // Same bounds as CornerQuad: 0.0 and 1.0 pass, NaN and -0.0 fail. Engine divides
        // thousandths by 1000, so native values 0..1000 are accepted.
        if (Double.compare(confidence, 0) < 0
                || Double.compare(confidence, 1) > 0) {
            throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
        }
        // The list is stored as given, and an empty list is allowed.
        this.textLines = textLines;
        this.confidence = confidence;
    }

    /**
     * Creates new instance of OcrResult
     *
     * @param textLines    parsed string lines
     * @param confidence  whole image confidence
     * @return             instance
     */
    public static OcrResult create(
            final List<TextLine> textLines,
            final double confidence) {
        return new OcrResult(textLines, confidence);
    }

    public List<TextLine> getTextLines() {
        return textLines;
    }

    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.DEFAULT_STYLE);
    }
}
