package app.face;

import com.bribetra.iface.Face;

import java.util.HashSet;
import java.util.Set;

public final class AttributeScorer {
    private final WeightedAverage collector;
    private final Set<FaceAttributeDescriptor> attributes;

    /**
     * Creates new quality evaluator
     *
     * @param attributes Set of attributes that contribute to final score
     */
    public AttributeScorer(HashSet<FaceAttributeDescriptor> attributes) {
        // The set is kept by reference, so later changes to it change which attributes are scored.
        this.attributes = attributes;
        this.collector = new WeightedAverage();
    }

    /**
     * Calculates quality score based on attributes in the face
     *
     * <p>Only attributes from {@link #attributes} are included in the score calculation. Other attributes are ignored.
     *
     * @param face face to evaluate
     * @return calculated quality score
     */
    public final double score(Face face) {
        // A HashSet keeps only one of any entries that compare equal before they are averaged.
        HashSet<NormalizedAttribute> normalized = new HashSet<>();
        for (FaceAttributeDescriptor descriptor : attributes) {
            // Each raw value is read by the descriptor's id and normalized against that
            // descriptor's own relevant range.
            float value = face.getAttribute(descriptor.getAttributeId());
            normalized.add(NormalizedAttribute.of(descriptor,
                    descriptor.getNormalizer().normalize(value, descriptor.getRelevantRange())));
        }
        WeightedAverage accumulator = new WeightedAverage();
        for (NormalizedAttribute attribute : normalized) {
            accumulator.add(attribute);
        }
        return accumulator.getAverage();
    }
}
