/*
 * Holds a per-instance set of five shared rules from QualityRules: light, face confidence,
 * position, proximity and sharpness. getRules returns this same mutable set.
 */
package app.camera.quality;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class StrictQualityRules {
    protected final Set<QualityRule> rules = new HashSet<>(Arrays.asList(
            QualityRules.findRule(FaceAttribute2.LIGHT),
            QualityRules.findRule(FaceAttribute2.FACE_CONFIDENCE),
            QualityRules.findRule(FaceAttribute2.POSITION),
            QualityRules.findRule(FaceAttribute2.PROXIMITY),
            QualityRules.findRule(FaceAttribute2.SHARPNESS)
    ));

    public Set<QualityRule> getRules() {
        return rules;
    }
}
