package app.face;

/**
 * Immutable per-frame measurements, created only through FaceMetricsBuilder.
 */
public final class FaceMetrics {
    private final FaceKeypoints keypoints;
    private final double brightness;
    private final double contrast;
    private final double sharpness;
    private final double exposure;
    private final double saturation;
    private final double yaw;
    private final double roll;
    private final double pitch;
    private final double noise;
    private final double blur;
    private final double illumination;
    private final double glare;
    private final double occlusion;
    /**
     * The boxed scores may be null, meaning they were never set on the builder. Callers must check
     * them before unboxing.
     */
    private final Double smile;
    private final Double maskScore;
    private final Double glassesScore;
    private final Double beardScore;

    /**
     * The argument order must match build() exactly; swapped doubles would still compile and
     * silently misassign values.
     */
    private FaceMetrics(FaceKeypoints keypoints, double brightness, double contrast, double sharpness, double exposure, double saturation, double yaw, double roll, double pitch, double noise, double blur, double illumination, double glare, double occlusion, Double smile, Double maskScore, Double glassesScore, Double beardScore) {
        this.keypoints = keypoints;
        this.brightness = brightness;
        this.contrast = contrast;
        this.sharpness = sharpness;
        this.exposure = exposure;
        this.saturation = saturation;
        this.yaw = yaw;
        this.roll = roll;
        this.pitch = pitch;
        this.noise = noise;
        this.blur = blur;
        this.illumination = illumination;
        this.glare = glare;
        this.occlusion = occlusion;
        this.smile = smile;
        this.maskScore = maskScore;
        this.glassesScore = glassesScore;
        this.beardScore = beardScore;
    }

    public final FaceKeypoints getKeypoints() {
        return keypoints;
    }

    public final double getBlur() {
        return blur;
    }

    public final double getNoise() {
        return noise;
    }

    public final Double getSmile() {
        return smile;
    }

    public final double getYaw() {
        return yaw;
    }

    public final double getPitch() {
        return pitch;
    }

    public final double getIllumination() {
        return illumination;
    }

    /**
     * PositionRule classifies this value against both of its ranges.
     */
    public final double getExposure() {
        return exposure;
    }

    /**
     * BackgroundUniformityRule throws when this is null, so set it whenever that rule runs.
     */
    public final Double getBeardScore() {
        return beardScore;
    }

    public final double getSharpness() {
        return sharpness;
    }

    public final double getGlare() {
        return glare;
    }

    public final double getContrast() {
        return contrast;
    }

    public final double getRoll() {
        return roll;
    }

    public final double getOcclusion() {
        return occlusion;
    }

    public final Double getMaskScore() {
        return maskScore;
    }

    public final Double getGlassesScore() {
        return glassesScore;
    }

    public final double getSaturation() {
        return saturation;
    }

    public final double getBrightness() {
        return brightness;
    }

    /**
     * Setters overwrite and return this for chaining. Unset primitives stay 0.0 and unset boxed
     * scores stay null.
     */
    public final static class FaceMetricsBuilder {
        private double yaw;
        private double occlusion;
        private double exposure;
        private double blur;
        private Double beardScore;
        private double saturation;
        private double roll;
        private double brightness;
        private double sharpness;
        private double pitch;
        private double noise;
        private Double smile;
        private double contrast;
        private double illumination;
        private double glare;
        private Double glassesScore;
        private Double maskScore;
        private FaceKeypoints keypoints;


        public final FaceMetricsBuilder setPitch(double pitch) {
            this.pitch = pitch;
            return this;
        }

        public final FaceMetricsBuilder setGlassesScore(Double glassesScore) {
            this.glassesScore = glassesScore;
            return this;
        }

        public final FaceMetricsBuilder setGlare(double glare) {
            this.glare = glare;
            return this;
        }

        public final FaceMetricsBuilder setIllumination(double illumination) {
            this.illumination = illumination;
            return this;
        }

        public final FaceMetricsBuilder setKeypoints(FaceKeypoints keypoints) {
            this.keypoints = keypoints;
            return this;
        }

        public final FaceMetricsBuilder setContrast(double contrast) {
            this.contrast = contrast;
            return this;
        }

        public final FaceMetricsBuilder setMaskScore(Double maskScore) {
            this.maskScore = maskScore;
            return this;
        }

        public final FaceMetricsBuilder setSaturation(double saturation) {
            this.saturation = saturation;
            return this;
        }

        public final FaceMetricsBuilder setSmile(Double smile) {
            this.smile = smile;
            return this;
        }

        public final FaceMetricsBuilder setYaw(double yaw) {
            this.yaw = yaw;
            return this;
        }

        public final FaceMetricsBuilder setRoll(double roll) {
            this.roll = roll;
            return this;
        }

        /**
         * The argument is discarded; blur keeps the value from setBlur, or 0.0.
         */
        public final FaceMetricsBuilder ignoreBlur(double blur) {
            return this;
        }

        public final FaceMetricsBuilder setSharpness(double sharpness) {
            this.sharpness = sharpness;
            return this;
        }

        public final FaceMetricsBuilder setNoise(double noise) {
            this.noise = noise;
            return this;
        }

        public final FaceMetricsBuilder setBlur(double blur) {
            this.blur = blur;
            return this;
        }

        public final FaceMetricsBuilder setBrightness(double brightness) {
            this.brightness = brightness;
            return this;
        }

        public final FaceMetricsBuilder setBeardScore(Double beardScore) {
            this.beardScore = beardScore;
            return this;
        }

        public final FaceMetricsBuilder setOcclusion(double occlusion) {
            this.occlusion = occlusion;
            return this;
        }

        public final FaceMetricsBuilder setExposure(double exposure) {
            this.exposure = exposure;
            return this;
        }

        /**
         * Values are not validated, and keypoints is null if setKeypoints was never called. Each
         * call builds a new snapshot of the current values.
         */
        public final FaceMetrics build() {
            return new FaceMetrics(
                    keypoints,
                    brightness,
                    contrast,
                    sharpness,
                    exposure,
                    saturation,
                    yaw,
                    roll,
                    pitch,
                    noise,
                    blur,
                    illumination,
                    glare,
                    occlusion,
                    smile,
                    maskScore,
                    glassesScore,
                    beardScore
            );
        }
    }
}
