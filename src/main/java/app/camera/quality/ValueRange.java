package app.camera.quality;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Immutable range of doubles used for processing face and image data.
 *
 * {@link #classify(double)} tells whether a value is:
 *   Inside range {@link RangeStatus#IN_RANGE}
 *   Below min {@link RangeStatus#TOO_LOW}
 *   Above max {@link RangeStatus#TOO_HIGH}
 *
 * {@link #isWithin(ValueRange)} tells whether the given range lies inside this one.
 * Creating a range with {@code min > max} throws.
 *
 * @see RangeStatus
 */
public final class ValueRange implements Serializable {

    public enum RangeStatus {
        IN_RANGE, TOO_LOW, TOO_HIGH
    }

    private final double min;
    private final double max;

    private ValueRange(double min, double max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Equal min and max is allowed. A NaN min throws unless max is also NaN, because
     * Double.compare orders NaN above all values.
     */
    public static ValueRange of(double min, double max) {
        if (Double.compare(min, max) > 0) {
            throw new IllegalArgumentException("'min' must be <= 'max'");
        }
        return new ValueRange(min, max);
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    /**
     * @param range -- must be a subset of this range
     */
    public boolean isWithin(@NonNull ValueRange range) {
        // True when the argument lies inside this range, endpoints included. For example, 0.3..1.0
        // inside 0.15..1.0 is true.
        return Double.compare(this.min, range.min) <= 0 &&
                Double.compare(this.max, range.max) >= 0;
    }

    /**
     * Both bounds count as IN_RANGE. A NaN value fails both comparisons and therefore classifies
     * as IN_RANGE.
     */
    public RangeStatus classify(double value) {
        if (value < min) {
            return RangeStatus.TOO_LOW;
        } else if (value > max) {
            return RangeStatus.TOO_HIGH;
        } else {
            return RangeStatus.IN_RANGE;
        }
    }

    @Override
    public String toString() {
        return "ValueRange{\n" +
                "min=" + min + ",\n" +
                "max=" + max + ",\n}";
    }
}
