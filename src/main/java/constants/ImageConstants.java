package constants;

import app.image.convert.SamRotation;
import app.imaging.ImageRotation;

/**
 * Rotation values shared by the image converters.
 */
public final class ImageConstants {
    /**
     * Degrees of one rotation step of the document engine.
     */
    public static final int ROTATION = 90;

    private ImageConstants() {
    }

    /**
     * The engine's rotation for a camera rotation, one step per quarter turn.
     */
    public static SamRotation toSamRotation(ImageRotation rotation) {
        switch (rotation) {
            case ROTATION_90:
                return SamRotation.CLOCKWISE_90;
            case ROTATION_180:
                return SamRotation.CLOCKWISE_180;
            case ROTATION_270:
                return SamRotation.CLOCKWISE_270;
            default:
                return SamRotation.NO_ROTATION;
        }
    }
}
