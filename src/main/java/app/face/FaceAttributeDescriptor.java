package app.face;

import com.bribetra.iface.enums.FaceAttributeId;

/**
 * Class containing information about face attributes computed by iFace interface and their information relevant for further calculations.
 *
 * <p>The purpose of this class is to be able to transform face raw face attribute to normalized face attribute.</p>
 */
public final class FaceAttributeDescriptor {
    private final FaceAttributeId attributeId;
    private final ValueRange relevantRange;
    private final RangeNormalizer normalizer;
    private final double weight;

    /**
     * Reached only through of(), which stores the arguments unchecked, so null ranges or
     * normalizers surface when a score is computed.
     */
    private FaceAttributeDescriptor(FaceAttributeId attributeId, ValueRange relevantRange, RangeNormalizer normalizer, double weight) {
        this.attributeId = attributeId;
        this.relevantRange = relevantRange;
        this.normalizer = normalizer;
        this.weight = weight;
    }

    public final static FaceAttributeDescriptor of(FaceAttributeId attributeId, ValueRange relevantRange, RangeNormalizer normalizer, double weight) {
        return new FaceAttributeDescriptor(attributeId, relevantRange, normalizer, weight);
    }

    /**
     * Gets the relevant value range of the attribute.
     *
     * @return Value range of the attribute
     */
    public final ValueRange getRelevantRange() {
        return relevantRange;
    }

    public final FaceAttributeId getAttributeId() {
        return attributeId;
    }

    public final double getWeight() {
        return weight;
    }

    /**
     * Used together with getRelevantRange to map a raw attribute value, as AttributeScorer.score
     * does.
     */
    public final RangeNormalizer getNormalizer() {
        return normalizer;
    }

    @Override
    public final String toString() {
        // The output labels differ from the field names, so anything parsing this text must use
        // these labels.
        return "FaceAttributeDescriptor{" +
                "id=" + attributeId +
                ", ifaceValueRelevantRange=" + relevantRange +
                ", ifaceValueNormalizer=" + normalizer +
                ", weight=" + weight +
                '}';
    }
}
