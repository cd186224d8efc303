package layout;

import androidx.camera.view.PreviewView;

import app.imaging.ImageRotation;
import com.bribetra.dot.image.ImageSize;
import geometry.NormalizedRectangle;

/**
 * Geometry shared by the preview layout calculators.
 */
public abstract class AbstractLayoutCalculator {

    /**
     * The image size as it is shown: a quarter turn swaps width and height.
     */
    protected final ImageSize applyRotation(ImageSize imageSize, ImageRotation rotation) {
        if (rotation == ImageRotation.ROTATION_90 || rotation == ImageRotation.ROTATION_270) {
            return ImageSize.of(imageSize.getHeight(), imageSize.getWidth());
        }
        return imageSize;
    }

    /**
     * The part of the image the preview shows, centred. Fill scale types crop the image to the
     * preview, so the rectangle lies inside the image; fit scale types show the whole image with
     * margins, so its width or height exceeds 1.
     */
    protected final NormalizedRectangle calculateVisibleRectangle(ImageSize imageSize, ImageSize previewSize, PreviewView.ScaleType scaleType) {
        double widthRatio = (double) previewSize.getWidth() / imageSize.getWidth();
        double heightRatio = (double) previewSize.getHeight() / imageSize.getHeight();
        double scale;
        switch (scaleType) {
            case FILL_START:
            case FILL_CENTER:
            case FILL_END:
                scale = Math.max(widthRatio, heightRatio);
                break;
            default:
                scale = Math.min(widthRatio, heightRatio);
                break;
        }
        double width = widthRatio / scale;
        double height = heightRatio / scale;
        double left = (1.0 - width) / 2.0;
        double top = (1.0 - height) / 2.0;
        return NormalizedRectangle.of(left, top, left + width, top + height);
    }
}
