/*
 * Immutable snapshot of per-face quality measurements, created only through FaceMetricsBuilder
 * because the constructor is private. The primitive doubles default to 0.0 when the builder never
 * sets them. pitch, yaw, glassesScore and backgroundUniformity are boxed Doubles that stay null
 * when unset, which lets consumers such as BackgroundUniformityRule tell a missing measurement
 * from a zero one. The builder's setters return the builder for chaining, and build copies its
 * current fields into a new instance, so one builder can produce several snapshots.
 */
package app.face;

public final class FaceMetrics {
    /**
     * Holds the keypoints the measurements were taken from; null if the builder never set them.
     */
    private final FaceKeypoints keypoints;
    /**
     * FaceMeasurement.getQualityScore reads this value through.
     */
    private final double qualityScore;
    private final double faceConfidence;
    private final double light;
    private final double position;
    private final double proximity;
    private final double brightness;
    private final double contrast;
    private final double uniqueIntensityLevels;
    private final double sharpness;
    private final double shadow;
    private final double eyeStatus;
    private final double mask;
    private final double mouthStatus;
    /**
     * Boxed so that null can mark a measurement that was not computed; the same holds for yaw,
     * glassesScore and backgroundUniformity below.
     */
    private final Double pitch;
    private final Double yaw;
    private final Double glassesScore;
    /**
     * BackgroundUniformityRule.evaluate throws IllegalStateException when this is null.
     */
    private final Double backgroundUniformity;

    /**
     * The arguments are positional and thirteen of them are plain doubles, so two swapped values
     * in build would still compile. Keep the argument order in build identical to this parameter
     * list.
     */
    private FaceMetrics(FaceKeypoints keypoints, double qualityScore, double faceConfidence, double light, double position, double proximity, double brightness, double contrast, double uniqueIntensityLevels, double sharpness, double shadow, double eyeStatus, double mask, double mouthStatus, Double pitch, Double yaw, Double glassesScore, Double backgroundUniformity) {
        this.keypoints = keypoints;
        this.qualityScore = qualityScore;
        this.faceConfidence = faceConfidence;
        this.light = light;
        this.position = position;
        this.proximity = proximity;
        this.brightness = brightness;
        this.contrast = contrast;
        this.uniqueIntensityLevels = uniqueIntensityLevels;
        this.sharpness = sharpness;
        this.shadow = shadow;
        this.eyeStatus = eyeStatus;
        this.mask = mask;
        this.mouthStatus = mouthStatus;
        this.pitch = pitch;
        this.yaw = yaw;
        this.glassesScore = glassesScore;
        this.backgroundUniformity = backgroundUniformity;
    }

    public final FaceKeypoints getKeypoints() {
        return keypoints;
    }

    public final double getShadow() {
        return shadow;
    }

    public final double getSharpness() {
        return sharpness;
    }

    /**
     * May return null; unboxing the result into a double would throw NullPointerException.
     */
    public final Double getPitch() {
        return pitch;
    }

    public final double getBrightness() {
        return brightness;
    }

    public final double getUniqueIntensityLevels() {
        return uniqueIntensityLevels;
    }

    public final double getEyeStatus() {
        return eyeStatus;
    }

    /**
     * PositionRule compares this value with both its strict range and its target range.
     */
    public final double getPosition() {
        return position;
    }

    public final Double getBackgroundUniformity() {
        return backgroundUniformity;
    }

    public final double getLight() {
        return light;
    }

    public final double getMask() {
        return mask;
    }

    public final double getFaceConfidence() {
        return faceConfidence;
    }

    public final double getContrast() {
        return contrast;
    }

    public final double getMouthStatus() {
        return mouthStatus;
    }

    public final Double getYaw() {
        return yaw;
    }

    public final Double getGlassesScore() {
        return glassesScore;
    }

    public final double getProximity() {
        return proximity;
    }

    public final double getQualityScore() {
        return qualityScore;
    }

    /**
     * Mutable and unsynchronized. Fields keep Java defaults until set, so a measurement nobody
     * sets reads as 0.0, or as null for the boxed ones, in the built result.
     */
    public final static class FaceMetricsBuilder {
        private double brightness;
        private double mouthStatus;
        private double position;
        private double shadow;
        private Double backgroundUniformity;
        private double proximity;
        private double contrast;
        private double qualityScore;
        private double light;
        private double uniqueIntensityLevels;
        private double sharpness;
        private Double pitch;
        private double faceConfidence;
        private double eyeStatus;
        private double mask;
        private Double glassesScore;
        private Double yaw;
        private FaceKeypoints keypoints;


        public final FaceMetricsBuilder setUniqueIntensityLevels(double uniqueIntensityLevels) {
            this.uniqueIntensityLevels = uniqueIntensityLevels;
            return this;
        }

        /**
         * Accepts null to record that no glasses score was computed.
         */
        public final FaceMetricsBuilder setGlassesScore(Double glassesScore) {
            this.glassesScore = glassesScore;
            return this;
        }

        public final FaceMetricsBuilder setMask(double mask) {
            this.mask = mask;
            return this;
        }

        public final FaceMetricsBuilder setEyeStatus(double eyeStatus) {
            this.eyeStatus = eyeStatus;
            return this;
        }

        public final FaceMetricsBuilder setKeypoints(FaceKeypoints keypoints) {
            this.keypoints = keypoints;
            return this;
        }

        public final FaceMetricsBuilder setFaceConfidence(double faceConfidence) {
            this.faceConfidence = faceConfidence;
            return this;
        }

        public final FaceMetricsBuilder setYaw(Double yaw) {
            this.yaw = yaw;
            return this;
        }

        public final FaceMetricsBuilder setProximity(double proximity) {
            this.proximity = proximity;
            return this;
        }

        public final FaceMetricsBuilder setPitch(Double pitch) {
            this.pitch = pitch;
            return this;
        }

        public final FaceMetricsBuilder setBrightness(double brightness) {
            this.brightness = brightness;
            return this;
        }

        public final FaceMetricsBuilder setContrast(double contrast) {
            this.contrast = contrast;
            return this;
        }

        /**
         * The argument, the weighted eye-distance and centring score, is discarded; no field
         * keeps it.
         */
        public final FaceMetricsBuilder ignorePlacementScore(double placementScore) {
            return this;
        }

        public final FaceMetricsBuilder setLight(double light) {
            this.light = light;
            return this;
        }

        public final FaceMetricsBuilder setSharpness(double sharpness) {
            this.sharpness = sharpness;
            return this;
        }

        public final FaceMetricsBuilder setShadow(double shadow) {
            this.shadow = shadow;
            return this;
        }

        public final FaceMetricsBuilder setQualityScore(double qualityScore) {
            this.qualityScore = qualityScore;
            return this;
        }

        /**
         * Passing null here makes a later BackgroundUniformityRule.evaluate on the built metrics
         * throw.
         */
        public final FaceMetricsBuilder setBackgroundUniformity(Double backgroundUniformity) {
            this.backgroundUniformity = backgroundUniformity;
            return this;
        }

        public final FaceMetricsBuilder setMouthStatus(double mouthStatus) {
            this.mouthStatus = mouthStatus;
            return this;
        }

        public final FaceMetricsBuilder setPosition(double position) {
            this.position = position;
            return this;
        }

        /**
         * Each call creates a new FaceMetrics from the current builder state; later setter calls
         * do not change instances already built.
         */
        public final FaceMetrics build() {
            return new FaceMetrics(
                    keypoints,
                    qualityScore,
                    faceConfidence,
                    light,
                    position,
                    proximity,
                    brightness,
                    contrast,
                    uniqueIntensityLevels,
                    sharpness,
                    shadow,
                    eyeStatus,
                    mask,
                    mouthStatus,
                    pitch,
                    yaw,
                    glassesScore,
                    backgroundUniformity
            );
        }
    }
}
