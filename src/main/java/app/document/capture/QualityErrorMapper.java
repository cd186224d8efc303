/*
 * Translates a list of quality-issue names into a single numeric error code, using only the first
 * name.
 */
package app.document.capture;

import java.util.Collections;
import quality.QualityErrorCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QualityErrorMapper {
    /**
     * Unmodifiable map from nine QualityIssue constants to their QualityErrorCode values; issues
     * not listed map to nothing.
     */
    private static final Map<QualityIssue, Integer> errorCodeMap;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(QualityIssue.BRIGHTNESS_TOO_HIGH, QualityErrorCode.BRIGHTNESS_TOO_HIGH);
        hashMap.put(QualityIssue.BRIGHTNESS_TOO_LOW, QualityErrorCode.BRIGHTNESS_TOO_LOW);
        hashMap.put(QualityIssue.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER, QualityErrorCode.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER);
        hashMap.put(QualityIssue.DOCUMENT_NOT_DETECTED, QualityErrorCode.DOCUMENT_NOT_DETECTED);
        hashMap.put(QualityIssue.DOCUMENT_OUT_OF_BOUNDS, QualityErrorCode.DOCUMENT_OUT_OF_BOUNDS);
        hashMap.put(QualityIssue.SIZE_TOO_SMALL, QualityErrorCode.SIZE_TOO_SMALL);
        hashMap.put(QualityIssue.HOTSPOTS_SCORE_TOO_HIGH, QualityErrorCode.HOTSPOTS_SCORE_TOO_HIGH);
        hashMap.put(QualityIssue.MRZ_NOT_VALID, QualityErrorCode.MRZ_NOT_VALID);
        hashMap.put(QualityIssue.SHARPNESS_TOO_LOW, QualityErrorCode.SHARPNESS_TOO_LOW);
        errorCodeMap = Collections.unmodifiableMap(hashMap);
    }

    public static Integer toErrorCode(List<String> list) {
        if (list.isEmpty()) {
            return null;
        }
        // Enum.valueOf throws IllegalArgumentException if the first string is not an exact
        // QualityIssue constant name; a constant missing from the map yields null, as does an
        // empty list.
        return errorCodeMap.get(Enum.valueOf(QualityIssue.class, list.get(0)));
    }
}
