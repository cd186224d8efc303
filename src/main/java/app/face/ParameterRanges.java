/*
 * Shared ValueRange bounds: percent 0 to 100, score 0 to 10000, offset -10000 to 10000, and angle
 * -180 to 180.
 */
package app.face;

public final class ParameterRanges {
    public static final ValueRange PERCENT_RANGE = ValueRange.of(0.0d, 100.0d);
    public static final ValueRange SCORE_RANGE = ValueRange.of(0.0d, 10000.0d);
    public static final ValueRange OFFSET_RANGE = ValueRange.of(-10000.0d, 10000.0d);
    public static final ValueRange ANGLE_RANGE = ValueRange.of(-180.0d, 180.0d);
}
