/*
 * Builds a per-instance set of ten rules. Six attributes reuse the shared rules from QualityRules,
 * while yaw, pitch, brightness and contrast get their own ranges defined here. Because QualityRule
 * equality is by attribute alone, each attribute occurs at most once in the set.
 */
package app.camera.quality;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DefaultQualityRules {
    /**
     * Each create call checks that its target lies inside its strict range, so a bad pair throws
     * while the instance is built. For example, yaw target -18..18 fits inside strict -20..20.
     */
    protected final Set<QualityRule> rules = new HashSet<>(Arrays.asList(
            QualityRules.findRule(FaceAttribute2.LIGHT),
            QualityRules.findRule(FaceAttribute2.FACE_CONFIDENCE),
            QualityRules.findRule(FaceAttribute2.POSITION),
            QualityRules.findRule(FaceAttribute2.PROXIMITY),
            QualityRule.create(FaceAttribute2.YAW_ANGLE,
                    ValueRange.of(-18.0, 18.0),
                    ValueRange.of(-20.0, 20.0)),
            QualityRule.create(FaceAttribute2.PITCH_ANGLE,
                    ValueRange.of(-13.0, 13.0),
                    ValueRange.of(-15.0, 15.0)),
            QualityRule.create(FaceAttribute2.BRIGHTNESS,
                    ValueRange.of(0.11, 0.75),
                    ValueRange.of(0.11, 0.75)),
            QualityRule.create(FaceAttribute2.CONTRAST,
                    ValueRange.of(0.25, 0.8),
                    ValueRange.of(0.25, 0.8)),
            QualityRules.findRule(FaceAttribute2.SHARPNESS),
            QualityRules.findRule(FaceAttribute2.UNIQUE_INTENSITY_LEVELS)
    ));

    /**
     * Returns the HashSet field itself, not a copy, so changes made by a caller alter this
     * instance's rules.
     */
    public Set<QualityRule> getRules() {
        return rules;
    }
}
