package app.imageanalysis;

import image.ImageQuality;

/**
 * The quality parameters measured on one frame.
 */
public final class ImageQualityResult {
    private final ImageQuality parameters;

    public ImageQualityResult(ImageQuality parameters) {
        this.parameters = parameters;
    }

    public ImageQuality getParameters() {
        return parameters;
    }
}
