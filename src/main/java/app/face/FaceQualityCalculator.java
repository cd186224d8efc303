/*
 * Turns one detected face into a FaceMetrics snapshot for the capture quality rules. calculate
 * chooses a geometry path by the photo's scale type. Both paths compute a position offset, a
 * normalized eye distance, a placement score and face confidence, then hand them to buildResult.
 * buildResult reads the engine attributes through a FaceAdapter and adds a weighted overall score.
 * Engine failures are logged and produce null instead of a partial result.
 */
package app.face;

import com.bribetra.dot.image.ImageSize;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.FaceAttributeId;

import java.util.Set;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;

public final class FaceQualityCalculator {
    private static final String TAG = "dot-face:" + FaceQualityCalculator.class.getSimpleName();
    /**
     * Built once from the registry's positively weighted descriptors; it produces the overall
     * quality score in buildResult.
     */
    private static final AttributeScorer DESCRIPTORS = new AttributeScorer(FaceAttributeRegistry.getActiveDescriptors());

    /**
     * Each value goes to the setter named after it, and the rule for that attribute reads the
     * matching getter.
     */
    private static FaceMetrics buildResult(FaceKeypoints detectionResult, Set<QualityRule> rules, double randomOffset, double normalizedEyeDist, double globalSimilarity, double boxVar) {
        FaceAdapter faceAdapter = new FaceAdapter(detectionResult.getFace());
        double brightness = 0.0d;
        double sharpness = 0.0d;
        double shadow = 0.0d;
        double combinedScore = 0.0d;
        double contrast = 0.0d;
        double uniqueIntensityLevels = 0.0d;
        // Pitch, yaw, glasses and background stay null unless a rule asks for them; mask stays 0.0
        // in the same case.
        Double pitch = null;
        Double yaw = null;
        double mask = 0.0d;
        double mouthStatus = 0.0d;
        double eyeStatusLeft = 0.0d;
        double eyeStatusRight = 0.0d;
        Double glassStatus = null;
        Double backgroundUniformity = null;
        double finalScore;
        // Attributes are read in order; if any read fails, no metrics are returned.
        try {
            brightness = faceAdapter.getAttributeValue(FaceAttributeId.BRIGHTNESS);
            sharpness = faceAdapter.getAttributeValue(FaceAttributeId.SHARPNESS);
            shadow = faceAdapter.getAttributeValue(FaceAttributeId.SHADOW);
            // Needs shadow to have been read first, since the light value combines it with face
            // confidence.
            combinedScore = FaceScores.combinedQuality(boxVar, shadow);
            contrast = faceAdapter.getAttributeValue(FaceAttributeId.CONTRAST);
            uniqueIntensityLevels = faceAdapter.getAttributeValue(FaceAttributeId.UNIQUE_INTENSITY_LEVELS);
            QualityResultIndex rules2 = new QualityResultIndex(rules);
            if (rules2.findByKind(FaceAttribute2.PITCH_ANGLE) != null) {
                // Pitch and yaw use the raw engine value, so their rules compare against ranges in
                // engine units, not normalized ones.
                pitch = (double) faceAdapter.getRawAttribute(FaceAttributeId.PITCH_ANGLE);
            }
            if (rules2.findByKind(FaceAttribute2.YAW_ANGLE) != null) {
                yaw = (double) faceAdapter.getRawAttribute(FaceAttributeId.YAW_ANGLE);
            }
            if (rules2.findByKind(FaceAttribute2.MASK) != null) {
                mask = faceAdapter.getAttributeValue(FaceAttributeId.MASK);
            }
            mouthStatus = faceAdapter.getAttributeValue(FaceAttributeId.MOUTH_STATUS);
            eyeStatusLeft = faceAdapter.getAttributeValue(FaceAttributeId.EYE_STATUS_L);
            // The builder gets only the lower of the two eye scores, so one closed eye is enough
            // to lower eye status.
            eyeStatusRight = faceAdapter.getAttributeValue(FaceAttributeId.EYE_STATUS_R);
            if (rules2.findByKind(FaceAttribute2.GLASS_STATUS) != null) {
                glassStatus = faceAdapter.getAttributeValue(FaceAttributeId.GLASS_STATUS);
            }
            if (rules2.findByKind(FaceAttribute2.BACKGROUND_UNIFORMITY) != null) {
                backgroundUniformity = faceAdapter.getAttributeValue(FaceAttributeId.BACKGROUND_UNIFORMITY);
            }
            finalScore = DESCRIPTORS.score(detectionResult.getFace());
        } catch (IFaceException e) {
            com.bribetra.dot.core.DebugLog.warnWithCause(TAG, "Unable to get face attribute.", e);
            // Partial attributes are not reported; the caller receives null.
            return null;
        }
        return new FaceMetrics.FaceMetricsBuilder().setKeypoints(detectionResult).setFaceConfidence(boxVar).setQualityScore(finalScore).setLight(combinedScore).ignorePlacementScore(globalSimilarity).setPosition(randomOffset).setProximity(normalizedEyeDist).setBrightness(brightness).setContrast(contrast).setUniqueIntensityLevels(uniqueIntensityLevels).setSharpness(sharpness).setShadow(shadow).setPitch(pitch).setYaw(yaw).setEyeStatus(Math.min(eyeStatusLeft, eyeStatusRight)).setMask(mask).setMouthStatus(mouthStatus).setGlassesScore(glassStatus).setBackgroundUniformity(backgroundUniformity).build();
    }

    public static FaceMetrics calculate(FaceKeypoints detectionResult, Set<QualityRule> rules) {
        try {
            FaceMetrics metrics;
            // CENTER_CROP takes the crop-aware path below; CENTER_INSIDE is handled inline against
            // the full oriented image.
            switch (detectionResult.getPhoto().getScaleType()) {
                case CENTER_CROP:
                    metrics = calculateFromCrop(detectionResult, rules);
                    break;
                case CENTER_INSIDE:
                    {
                        ImageSize orientedSize = detectionResult.getPhoto().getOrientedSize();
                        // The reference eye distance is 19% of the shorter oriented side; for 1080
                        // by 1920 that is 1080 * 0.19 = 205.2, truncated to 205.
                        int strength = (int) (Math.min(orientedSize.getWidth(), orientedSize.getHeight()) * 0.19f);
                        double randomOffset = FaceScores.normalizedOffset(detectionResult.getFaceCenter(), orientedSize);
                        double normalizedEyeDist = FaceScores.centeredRatio(detectionResult.getEyeDistance(), strength);
                        // Placement weighs eye distance 7 to position 3: with an eye ratio of 0.2
                        // and an offset of 0.1 it gives (7 * 0.8 + 3 * 0.9) / 10 = 0.83. Face
                        // confidence is the raw engine value divided by 10000, so 8000 becomes
                        // 0.8.
                        return buildResult(detectionResult, rules, randomOffset, normalizedEyeDist, ((1.0d - Math.abs(normalizedEyeDist)) * 7.0d + (1.0d - randomOffset) * 3.0d) / 10.0d, detectionResult.getFace().getAttribute(FaceAttributeId.FACE_CONFIDENCE) / 10000.0d);
                    }
                default:
                    // This exception is not an IFaceException, so the catch below does not turn it
                    // into null; it reaches the caller.
                    throw new IllegalArgumentException("Unknown scale type");
            }
            return metrics;
        } catch (IFaceException e) {
            com.bribetra.dot.core.DebugLog.errorWithCause(TAG, "Unable to validate face.", e);
            return null;
        }
    }

    /**
     * Sizes the eye-distance reference by the crop rectangle, swapping width and height at 90 or
     * 270 degrees of rotation so the rectangle matches the oriented image. The eye distance is
     * multiplied by the photo's scale before the comparison. The position offset is still measured
     * against the full oriented size.
     */
    private static FaceMetrics calculateFromCrop(FaceKeypoints detectionResult, Set<QualityRule> rules) {
        CapturedFrame capturedFrame = detectionResult.getPhoto();
        ImageSize subrectRequest = capturedFrame.getRotation() == 90 || capturedFrame.getRotation() == 270 ? ImageSize.of(capturedFrame.getCropRect().getHeight(), capturedFrame.getCropRect().getWidth()) : ImageSize.of(capturedFrame.getCropRect().getWidth(), capturedFrame.getCropRect().getHeight());
        ImageSize orientedSize = capturedFrame.getOrientedSize();
        int strength = (int) (Math.min(subrectRequest.getWidth(), subrectRequest.getHeight()) * 0.19f);
        double randomOffset = FaceScores.normalizedOffset(detectionResult.getFaceCenter(), orientedSize);
        double normalizedEyeDist = FaceScores.centeredRatio((int) (detectionResult.getEyeDistance() * capturedFrame.getScale()), strength);
        return buildResult(detectionResult, rules, randomOffset, normalizedEyeDist, ((7.0d * (1.0d - Math.abs(normalizedEyeDist))) + ((1.0d - randomOffset) * 3.0d)) / 10.0, detectionResult.getFace().getAttribute(FaceAttributeId.FACE_CONFIDENCE) / 10000.0d);
    }
}
