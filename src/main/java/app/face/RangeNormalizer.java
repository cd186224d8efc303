/*
 * Returns the value's offset from the range start divided by the range length; values outside the
 * range throw.
 */
package app.face;

public class RangeNormalizer {

    public double normalize(float value, ValueRange range) {
        double valueAsDouble = value;
        if (!range.contains(valueAsDouble)) {
            throw new IllegalArgumentException("Value: " + value + " is out of range: " + range);
        }
        return (valueAsDouble - range.getFrom()) / range.getLength();
    }
}
