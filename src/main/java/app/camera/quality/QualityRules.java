/*
 * Holds the shared rule for each attribute, built when the class is initialized and indexed by
 * attribute for lookup. Each of the sixteen FaceAttribute2 constants has one entry in the set.
 * DefaultQualityRules and StrictQualityRules take their shared entries from here through findRule.
 * If any create call throws, class initialization fails, and later uses of the class fail as well.
 */
package app.camera.quality;

import java.util.Objects;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.face.QualityResultIndex;

/**
 * Default validation ranges for facial analysis attributes.
 *
 * Each {@link FaceAttribute2} maps to two ranges:
 *   Target Range — the narrower range
 *   Strict Range — the range that must contain the target range
 */
public final class QualityRules {
    /**
     * Where the two ranges match, as for MASK at 0.0..0.5, a value is either inside both or
     * outside both. Elsewhere the strict range is wider: PROXIMITY targets 0.425..0.575 but its
     * strict range spans 0.325..0.675.
     */
    private static final Set<QualityRule> rules = new HashSet<>(Arrays.asList(
            QualityRule.create(FaceAttribute2.LIGHT,
                    ValueRange.of(0.3, 1.0),
                    ValueRange.of(0.15, 1.0)),
            QualityRule.create(FaceAttribute2.FACE_CONFIDENCE,
                    ValueRange.of(0.2, 1.0),
                    ValueRange.of(0.15, 1.0)),
            QualityRule.create(FaceAttribute2.POSITION,
                    ValueRange.of(0, 0.1),
                    ValueRange.of(0, 0.25)),
            QualityRule.create(FaceAttribute2.PROXIMITY,
                    ValueRange.of(0.425, 0.575),
                    ValueRange.of(0.325, 0.675)),
            QualityRule.create(FaceAttribute2.YAW_ANGLE,
                    ValueRange.of(-3, 3),
                    ValueRange.of(-4, 4)),
            QualityRule.create(FaceAttribute2.PITCH_ANGLE,
                    ValueRange.of(-4, 1),
                    ValueRange.of(-6, 2)),
            QualityRule.create(FaceAttribute2.EYE_STATUS,
                    ValueRange.of(0.5, 1.0),
                    ValueRange.of(0.475, 1.0)),
            QualityRule.create(FaceAttribute2.MASK,
                    ValueRange.of(0.0, 0.5),
                    ValueRange.of(0.0, 0.5)),
            QualityRule.create(FaceAttribute2.MOUTH_STATUS,
                    ValueRange.of(0.5, 1.0),
                    ValueRange.of(0.5, 1.0)),
            QualityRule.create(FaceAttribute2.BRIGHTNESS,
                    ValueRange.of(0.0636, 0.8485),
                    ValueRange.of(0.0636, 0.8485)),
            QualityRule.create(FaceAttribute2.CONTRAST,
                    ValueRange.of(0.225, 0.8061),
                    ValueRange.of(0.225, 0.8061)),
            QualityRule.create(FaceAttribute2.SHADOW,
                    ValueRange.of(0.005, 1.0),
                    ValueRange.of(0.005, 1.0)),
            QualityRule.create(FaceAttribute2.SHARPNESS,
                    ValueRange.of(0.2832, 1.0),
                    ValueRange.of(0.2832, 1.0)),
            QualityRule.create(FaceAttribute2.UNIQUE_INTENSITY_LEVELS,
                    ValueRange.of(0.525, 1.0),
                    ValueRange.of(0.525, 1.0)),
            QualityRule.create(FaceAttribute2.GLASS_STATUS,
                    ValueRange.of(0.0, 0.5025),
                    ValueRange.of(0.0, 0.5025)),
            QualityRule.create(FaceAttribute2.BACKGROUND_UNIFORMITY,
                    ValueRange.of(0.525, 1.0),
                    ValueRange.of(0.505, 1.0))
    ));

    /**
     * Static fields initialize in textual order, so this line must stay below rules; moved above
     * it, the index would receive null.
     */
    private static final QualityResultIndex ruleIndex = new QualityResultIndex(rules);

    /**
     * Wrapping the lookup in requireNonNull turns a missing rule into an immediate
     * NullPointerException instead of a null return.
     */
    public static QualityRule findRule(FaceAttribute2 faceAttribute2) {
        return Objects.requireNonNull(ruleIndex.findByKind(faceAttribute2));
    }
}
