/*
 * Pairs one attribute with a target range and a strict range, checked once in create. Instances
 * are immutable, and equality and hashing use the attribute alone.
 */
package app.camera.quality;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Holds a target and a strict value range for a facial analysis attribute.
 * The strict range must contain the target range.
 * Rules are equal when they refer to the same attribute.
 */
public final class QualityRule implements Serializable {
    private final FaceAttribute2 attribute;
    private final ValueRange targetRange;
    private final ValueRange strictRange;

    private QualityRule(@NonNull FaceAttribute2 attribute,
                        @NonNull ValueRange targetRange,
                        @NonNull ValueRange strictRange) {
        this.attribute = attribute;
        this.targetRange = targetRange;
        this.strictRange = strictRange;
    }

    /**
     * Throws IllegalArgumentException unless targetRange lies inside strictRange; equal ranges
     * pass. For example, target 0.3..1.0 with strict 0.15..1.0 passes, but swapping them fails
     * because the strict min 0.3 exceeds the target min 0.15.
     */
    public static QualityRule create(@NonNull FaceAttribute2 attribute,
                                     @NonNull ValueRange targetRange,
                                     @NonNull ValueRange strictRange) {
        if (!strictRange.isWithin(targetRange)) {
            throw new IllegalArgumentException(
                    "Strict range must be within target range for: " + attribute);
        }
        return new QualityRule(
                attribute,
                targetRange,
                strictRange
        );
    }

    @NonNull
    public ValueRange getTargetRange() {
        return targetRange;
    }

    public FaceAttribute2 getAttribute() {
        return attribute;
    }

    @NonNull
    public ValueRange getStrictRange() {
        return strictRange;
    }

    /**
     * Ranges are ignored here, so two rules for one attribute with different ranges are equal. A
     * HashSet built from both keeps only the first one added.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        QualityRule that = (QualityRule) object;
        return attribute == that.attribute;
    }

    @Override
    public int hashCode() {
        // Ordinals are unique per constant, which keeps the hash consistent with attribute-only
        // equality.
        return attribute.ordinal();
    }
}
