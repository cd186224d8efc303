/*
 * Layout result for document capture. It holds the base layout's image size, visible rectangle and
 * placeholder rectangle, plus an extra card-shaped rectangle. Instances come only from the static
 * create method, which DocumentLayoutCalculator calls with rectangles normalized to the rotated
 * image size. The private constructor passes the first three values to BaseLayout unchanged.
 */
package app.document.capture;

import com.bribetra.dot.image.ImageSize;
import geometry.NormalizedRectangle;
import layout.BaseLayout;

public final class DocumentLayout extends BaseLayout {
    private final NormalizedRectangle placeholderLayoutRectangle;

    private DocumentLayout(
            ImageSize imageSize,
            NormalizedRectangle visibleImageRectangle,
            NormalizedRectangle placeholderRectangle,
            NormalizedRectangle placeholderLayoutRectangle
    ) {
        super(imageSize, visibleImageRectangle, placeholderRectangle);
        this.placeholderLayoutRectangle = placeholderLayoutRectangle;
    }

    public final NormalizedRectangle getPlaceholderLayoutRectangle() {
        return this.placeholderLayoutRectangle;
    }
    public static DocumentLayout create(
            ImageSize imageSize,
            NormalizedRectangle visibleImageRectangle,
            NormalizedRectangle placeholderRectangle,
            NormalizedRectangle placeholderLayoutRectangle
    ) {
        return new DocumentLayout(imageSize, visibleImageRectangle, placeholderRectangle, placeholderLayoutRectangle);
    }

}
