/*
 * Bundles seven image quality measures of a face, each a FaceAttribute carrying a score and a
 * preconditions flag. Values come in only through the private constructor and leave through one
 * getter per field. toString prints them in declaration order, and each nested attribute uses its
 * own multi-line format.
 */
package com.bribetra.dot.face.quality;

/*
 * Contains image quality attributes.
 */

public final class FaceImageQuality {

    /*
     * Sharpness of the face.
     */
    private final FaceAttribute sharpness;

    /*
     * Brightness of the face.
     */
    private final FaceAttribute brightness;

    private final FaceAttribute contrast;

    /*
     * Unique intensity levels within the face.
     */
    private final FaceAttribute uniqueIntensityLevels;

    private final FaceAttribute shadow;

    /*
     * Specularity of the face.
     */
    private final FaceAttribute specularity;

    private final FaceAttribute backgroundUniformity;

    /**
     * Arguments follow field declaration order, from sharpness to backgroundUniformity; all seven
     * share one type, so swapping two still compiles and callers must keep this order.
     */
    private FaceImageQuality(final FaceAttribute sharpness, final FaceAttribute brightness, final FaceAttribute contrast, final FaceAttribute uniqueIntensityLevels, final FaceAttribute shadow, final FaceAttribute specularity, final FaceAttribute backgroundUniformity) {
        this.sharpness = sharpness;
        this.brightness = brightness;
        this.contrast = contrast;
        this.uniqueIntensityLevels = uniqueIntensityLevels;
        this.shadow = shadow;
        this.specularity = specularity;
        this.backgroundUniformity = backgroundUniformity;
    }

    public FaceAttribute getBackgroundUniformity() {
        return backgroundUniformity;
    }

    public FaceAttribute getBrightness() {
        return brightness;
    }

    public FaceAttribute getContrast() {
        return contrast;
    }

    public FaceAttribute getShadow() {
        return shadow;
    }

    /*
     * Sharpness of the face.
     */
    public FaceAttribute getSharpness() {
        return sharpness;
    }

    /*
     * Specularity of the face.
     */
    public FaceAttribute getSpecularity() {
        return specularity;
    }

    /*
     * Unique intensity levels within the face.
     */
    public FaceAttribute getUniqueIntensityLevels() {
        return uniqueIntensityLevels;
    }

    @Override
    public String toString() {
        // A comma and newline follow every attribute, the last one included, so the closing brace
        // ends up on its own line.
        return "FaceImageQuality{" + "\n" + "sharpness=" + sharpness + ",\n" + "brightness=" + brightness + ",\n" + "contrast=" + contrast + ",\n" + "uniqueIntensityLevels=" + uniqueIntensityLevels + ",\n" + "shadow=" + shadow + ",\n" + "specularity=" + specularity + ",\n" + "backgroundUniformity=" + backgroundUniformity + ",\n" + "}";
    }
}
