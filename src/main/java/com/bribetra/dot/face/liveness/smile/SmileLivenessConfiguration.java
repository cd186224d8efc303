/*
 * Holds the settings for the smile liveness flow: a camera configuration, two face size ratios,
 * quality attribute thresholds and a detection layer flag. All of them are set once through the
 * private constructor and read back through getters.
 */
package com.bribetra.dot.face.liveness.smile;

import app.camera2.CameraConfig;
import thresholds.QualityAttributeThresholds;

import java.io.Serializable;

/**
 * Because the class is Serializable, writing an instance also writes its camera configuration and
 * thresholds objects, so those must be serializable too or serialization throws
 * NotSerializableException.
 */
public final class SmileLivenessConfiguration implements Serializable {

    private final CameraConfig cameraConfiguration;

    private final double minFaceSizeRatio;

    private final double maxFaceSizeRatio;

    private final boolean detectionLayerVisible;

    private QualityAttributeThresholds qualityAttributeThresholds;

    /**
     * Both ratios are stored as passed; nothing here checks their range or that the minimum is
     * below the maximum.
     */
    private SmileLivenessConfiguration(final CameraConfig cameraConfiguration, final double minFaceSizeRatio, final double maxFaceSizeRatio, final QualityAttributeThresholds qualityAttributeThresholds, final boolean detectionLayerVisible) {
        this.cameraConfiguration = cameraConfiguration;
        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.detectionLayerVisible = detectionLayerVisible;
    }

    public CameraConfig getCameraConfiguration() {
        return cameraConfiguration;
    }

    public double getMaxFaceSizeRatio() {
        return maxFaceSizeRatio;
    }

    public double getMinFaceSizeRatio() {
        return minFaceSizeRatio;
    }

    public QualityAttributeThresholds getQualityAttributeThresholds() {
        return qualityAttributeThresholds;
    }

    public boolean isDetectionLayerVisible() {
        return detectionLayerVisible;
    }
}
