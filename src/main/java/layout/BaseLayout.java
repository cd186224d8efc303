package layout;

import com.bribetra.dot.image.ImageSize;
import geometry.NormalizedRectangle;

/**
 * Where a camera image lies in the preview: the image size, the part of the image the preview
 * shows, and the rectangle searched for the detected object, both normalized to the image.
 */
public abstract class BaseLayout {
    private final ImageSize imageSize;
    private final NormalizedRectangle visibleRectangle;
    private final NormalizedRectangle detectionRectangle;

    protected BaseLayout(ImageSize imageSize, NormalizedRectangle visibleRectangle, NormalizedRectangle detectionRectangle) {
        this.imageSize = imageSize;
        this.visibleRectangle = visibleRectangle;
        this.detectionRectangle = detectionRectangle;
    }

    public final ImageSize getImageSize() {
        return imageSize;
    }

    public final NormalizedRectangle getVisibleRectangle() {
        return visibleRectangle;
    }

    public final NormalizedRectangle getDetectionRectangle() {
        return detectionRectangle;
    }
}
