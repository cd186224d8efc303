/*
 * Looks up a quality rule by attribute within a set by linear scan. It returns the first match in
 * the set's iteration order, or null when none matches or the set is empty.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;

import java.util.Set;

public final class QualityResultIndex {

    private final Set<QualityRule> results;

    public QualityResultIndex(Set<QualityRule> results) {
        this.results = results;
    }

    public QualityRule findByKind(FaceAttribute2 type) {
        for (QualityRule resultRow : results) {
            if (resultRow.getAttribute() == type) {
                return resultRow;
            }
        }
        return null;
    }

}
