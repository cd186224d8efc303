/*
 * Holds the final settings for face auto-capture: a camera setup, the allowed face size range as
 * ratios, whether a check animation runs, and a set of quality rules. Callers fill in a Builder,
 * whose unset fields stay null. build() then substitutes a default for each null field. It also
 * assembles the CameraConfig from lens facing, fit mode and a fixed 960x720 resolution.
 */
package com.bribetra.dot.face.autocapture;

import app.camera2.CameraConfig;
import app.camera2.LensFacing;
import app.camera2.PreviewScaleType;

import java.util.Objects;

import java.io.Serializable;
import java.util.Set;

import app.camera.quality.QualityRule;
import app.camera.quality.StrictQualityRules;

public final class FaceAutoCaptureConfiguration implements Serializable {
    private final CameraConfig cameraConfiguration;
    private final double minFaceSizeRatio;
    private final double maxFaceSizeRatio;
    private final boolean checkAnimationEnabled;
    private final Set<QualityRule> qualityAttributes;

    private FaceAutoCaptureConfiguration(CameraConfig cameraConfiguration, double minFaceSizeRatio, double maxFaceSizeRatio, boolean checkAnimationEnabled, Set<QualityRule> qualityAttributes) {
        this.cameraConfiguration = cameraConfiguration;
        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.checkAnimationEnabled = checkAnimationEnabled;
        this.qualityAttributes = qualityAttributes;
    }

    public CameraConfig getCameraConfiguration() {
        return this.cameraConfiguration;
    }

    public double getMaxFaceSizeRatio() {
        return this.maxFaceSizeRatio;
    }

    public double getMinFaceSizeRatio() {
        return this.minFaceSizeRatio;
    }

    public Set<QualityRule> getQualityAttributes() {
        return this.qualityAttributes;
    }

    public boolean isCheckAnimationEnabled() {
        return this.checkAnimationEnabled;
    }

    /**
     * Each setter stores its value in a nullable boxed field so build() can tell a value never set
     * from one equal to the default; setters return this for chaining.
     */
    public static final class Builder {
        /**
         * build() always passes this resolution into the CameraConfig.
         */
        private static final CameraConfig.CameraSize defaultResolution = CameraConfig.CameraSize.of(960, 720);
        private static final LensFacing defaultCameraFacing = LensFacing.FRONT;
        private static final PreviewScaleType defaultFitMode = PreviewScaleType.FIT;
        /**
         * Evaluated once when Builder is loaded, so every configuration built without
         * setQualityAttributes shares this same set instance.
         */
        private static final Set<QualityRule> defaultQualityAttributes = new StrictQualityRules().getRules();
        private PreviewScaleType fitMode;
        private Double maxFaceSizeRatio;
        private LensFacing cameraFacing;
        private Boolean checkAnimationEnabled;
        private Double minFaceSizeRatio;
        private Set<QualityRule> qualityAttributes;

        public Builder setFitMode(PreviewScaleType fitMode) {
            // Rejects null with a NullPointerException at set time, so passing null cannot quietly
            // restore the default in build().
            Objects.requireNonNull(fitMode);
            this.fitMode = fitMode;
            return this;
        }

        public Builder setMaxFaceSizeRatio(double maxFaceSizeRatio) {
            this.maxFaceSizeRatio = Double.valueOf(maxFaceSizeRatio);
            return this;
        }

        public FaceAutoCaptureConfiguration build() {
            LensFacing lensFacing = this.cameraFacing;
            if (lensFacing == null) {
                lensFacing = defaultCameraFacing;
            }
            PreviewScaleType previewScaleType = this.fitMode;
            if (previewScaleType == null) {
                previewScaleType = defaultFitMode;
            }
            // Facing and fit mode fall back to FRONT and FIT when their fields are still null.
            CameraConfig cameraConfig = new CameraConfig(lensFacing, previewScaleType, defaultResolution);
            Double valueOf = this.minFaceSizeRatio;
            // An unset minimum becomes 0.1; for example, setting only the maximum to 0.5 yields a
            // range of 0.1 to 0.5.
            double doubleValue = valueOf != null ? valueOf.doubleValue() : 0.1d;
            Double valueOf2 = this.maxFaceSizeRatio;
            double doubleValue2 = valueOf2 != null ? valueOf2.doubleValue() : 0.3d;
            Boolean valueOf3 = this.checkAnimationEnabled;
            // An unset animation flag means false.
            boolean booleanValue = valueOf3 != null ? valueOf3.booleanValue() : false;
            Set<QualityRule> set = this.qualityAttributes;
            // A caller's set is stored as passed, not copied, so later changes to it show through
            // getQualityAttributes().
            return new FaceAutoCaptureConfiguration(cameraConfig, doubleValue, doubleValue2, booleanValue, set != null ? set : defaultQualityAttributes);
        }

        public Builder setMinFaceSizeRatio(double minFaceSizeRatio) {
            this.minFaceSizeRatio = Double.valueOf(minFaceSizeRatio);
            return this;
        }

        public Builder setCheckAnimationEnabled(boolean checkAnimationEnabled) {
            this.checkAnimationEnabled = Boolean.valueOf(checkAnimationEnabled);
            return this;
        }

        public Builder setQualityAttributes(Set<QualityRule> qualityAttributes) {
            Objects.requireNonNull(qualityAttributes);
            this.qualityAttributes = qualityAttributes;
            return this;
        }
    }
}
