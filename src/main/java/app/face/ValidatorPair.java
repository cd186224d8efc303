/*
 * Holds a detector config and a tracking config given to the constructor. There are no setters,
 * and the getters return the stored references.
 */
package app.face;

import capture.DetectorConfig;
import detection.DetectedFace;

public final class ValidatorPair {
    private DetectorConfig detectorConfig;
    private DetectedFace trackingConfig;

    public ValidatorPair(DetectorConfig detectorConfig, FaceContext trackingConfig) {
        this.detectorConfig = detectorConfig;
        this.trackingConfig = trackingConfig;
    }

    public DetectedFace getTrackingConfig() {
        return trackingConfig;
    }

    public DetectorConfig getDetectorConfig() {
        return detectorConfig;
    }
}
