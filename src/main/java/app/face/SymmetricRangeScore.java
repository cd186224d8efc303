/*
 * Scores a value in a symmetric range by its distance from zero: 1 at zero, 0 at the range's outer
 * edge. Example: for -2..2 and value -1.5, the absolute value 1.5 in the half 0..2 scores 1 -
 * 1.5/2 = 0.25.
 */
package app.face;

/**
 * Normalizuje hodnoty na souřadnici v rozsahu <0,1>.
 */
public final class SymmetricRangeScore extends RangeNormalizer {

    @Override
    public double normalize(float value, ValueRange parent) {
        // The value must be inside the full range and the range must be symmetric; either failure
        // throws IllegalArgumentException.
        if (!parent.contains(value)) {
            throw new IllegalArgumentException("Value: " + value + " is out of range: " + parent);
        }
        if (!parent.isSymmetric()) {
            throw new IllegalArgumentException("Range: " + parent + " is not symmetric.");
        }
        final float localValue = Math.abs(value);
        final ValueRange localRange = parent.getPositiveHalf();
        if (!localRange.contains(localValue)) {
            throw new IllegalArgumentException("Value: " + localValue + " is out of range: " + localRange);
        }
        return 1 - (localValue - localRange.getFrom()) / localRange.getLength();
    }

}
