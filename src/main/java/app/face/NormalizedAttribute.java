/*
 * Immutable pair of a face-attribute descriptor and the attribute's normalized value.
 * WeightedAverage reads both parts: the value, and the descriptor's weight.
 */
package app.face;

public final class NormalizedAttribute {
    private final FaceAttributeDescriptor descriptor;
    private final double normalizedValue;

    private NormalizedAttribute(FaceAttributeDescriptor descriptor, double normalizedValue) {
        this.descriptor = descriptor;
        this.normalizedValue = normalizedValue;
    }

    public static NormalizedAttribute of(FaceAttributeDescriptor descriptor, double normalizedValue) {
        return new NormalizedAttribute(descriptor, normalizedValue);
    }

    public final FaceAttributeDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final double getNormalizedValue() {
        return this.normalizedValue;
    }

    @Override
    public final String toString() {
        return "FaceAttribute{descriptor=" + this.descriptor + ", normalizedValue=" + this.normalizedValue + '}';
    }
}
