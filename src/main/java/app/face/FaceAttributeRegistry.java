/*
 * Holds a fixed, unmodifiable table of seventeen face-attribute descriptors, one per attribute id,
 * each with a relevant range, a normalizer and a weight. findDescriptor gives per-attribute lookup
 * to FaceAdapter when it normalizes a value. getActiveDescriptors gives FaceQualityCalculator the
 * subset that counts toward the overall quality score. The table is built once in the static
 * initializer and never changes afterwards.
 */
package app.face;

import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class FaceAttributeRegistry {
    private static final Set<FaceAttributeDescriptor> descriptors;

    /**
     * Scans the whole set without stopping early, so if two descriptors shared an id the last one
     * iterated would win. Returns null when no descriptor has the id.
     */
    public static FaceAttributeDescriptor findDescriptor(FaceAttributeId identifier) {
        FaceAttributeDescriptor result = null;
        for (FaceAttributeDescriptor descriptor : descriptors) {
            if (descriptor.getAttributeId() == identifier) {
                result = descriptor;
            }
        }
        return result;
    }

    /**
     * Returns a new mutable set on each call, holding only descriptors whose weight is strictly
     * positive. With the table below that is nine descriptors with a total weight of 13: sharpness
     * and face confidence count 3 each, and seven others count 1 each.
     */
    public static HashSet getActiveDescriptors() {
        HashSet result = new HashSet();
        for (FaceAttributeDescriptor descriptor : descriptors) {
            if (Double.compare(descriptor.getWeight(), 0.0d) > 0) {
                result.add(descriptor);
            }
        }
        return result;
    }

    static {
        HashSet hashSet = new HashSet();
        // Descriptors with weight 0.0 stay in the table so their ranges are available for
        // normalization, but getActiveDescriptors leaves them out of the weighted score.
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.BACKGROUND_UNIFORMITY, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.BRIGHTNESS, ParameterRanges.OFFSET_RANGE, SharedInstances.secondary, 1.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.CONTRAST, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.EXPRESSION_NEUTRAL, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.EYE_STATUS_L, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 1.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.EYE_STATUS_R, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 1.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.FACE_CONFIDENCE, ParameterRanges.SCORE_RANGE, SharedInstances.primary, 3.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.GLASS_STATUS, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.MASK, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.MOUTH_STATUS, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 1.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.PASSIVE_LIVENESS_NEARBY, ParameterRanges.PERCENT_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.PITCH_ANGLE, ParameterRanges.ANGLE_RANGE, SharedInstances.secondary, 1.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.SHADOW, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 1.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.SHARPNESS, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 3.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.SPECULARITY, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.UNIQUE_INTENSITY_LEVELS, ParameterRanges.OFFSET_RANGE, SharedInstances.primary, 0.0d));
        hashSet.add(FaceAttributeDescriptor.of(FaceAttributeId.YAW_ANGLE, ParameterRanges.ANGLE_RANGE, SharedInstances.secondary, 1.0d));
        // Wrapping the set makes later writes throw, so the table stays fixed after class
        // initialization.
        descriptors = Collections.unmodifiableSet(hashSet);
    }
}
