package ocr;

import java.util.List;

/**
 * Corners of a document
 */
public final class CornerQuad {

    /**
     * four corner points
     */
    private final List<Point2> cornerPoints;

    /**
     * score confidence for detected corners
     */
    private final double confidence;

    /**
     * private constructor. use CornerQuad.create()
     *
     * @param cornerPoints bounding coordinate
     * @param confidence corners reliability
     */
    private CornerQuad(
            final List<Point2> cornerPoints,
            final double confidence) {
        if (cornerPoints == null) {
            throw new IllegalArgumentException("'cornerPointList' must not be null");
        }
        // Exactly four points, in the order the library wrote them; toCoordinateArray requires the
        // same count.
        if (cornerPoints.size() != 4) {
            throw new IllegalArgumentException("'cornerPointList.size()' must be 4");
        }
        // Double.compare rejects NaN, which it orders above 1, and also -0.0, which it orders
        // below 0.0. Both 0.0 and 1.0 are accepted.
        if (Double.compare(confidence, 0) < 0
                || Double.compare(confidence, 1) > 0) {
            throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
        }

        // The list is stored as given, so later changes by the caller show through
        // getCornerPoints.
        this.cornerPoints = cornerPoints;
        this.confidence = confidence;
    }

    /**
     * Creates instance of CornerQuad.
     *
     * @param cornerPoints  bounding coordinate
     * @param confidence   corners reliability
     * @return             instance
     */
    public static CornerQuad create(
            final List<Point2> cornerPoints,
            final double confidence) {
        return new CornerQuad(cornerPoints, confidence);
    }

    /**
     * returns the corner points
     *
     * @return corner points
     */
    public List<Point2> getCornerPoints() {
        return this.cornerPoints;
    }

    public double getConfidence() {
        return this.confidence;
    }

    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.DEFAULT_STYLE);
    }
}
