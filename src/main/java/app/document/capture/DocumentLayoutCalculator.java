/*
 * Computes where a document placeholder and a card outline sit on a rotated camera frame, as
 * rectangles normalized to the rotated image. It rotates the image size and asks the base class
 * for the rectangle that stays visible under the preview scale type. It then builds a centered
 * placeholder from that visible area and shrinks it into a centered card rectangle with a fixed
 * width-to-height ratio.
 */
package app.document.capture;

import androidx.camera.view.PreviewView;

import app.imaging.ImageRotation;
import com.bribetra.dot.image.ImageSize;
import geometry.NormalizedRectangle;
import layout.AbstractLayoutCalculator;

public final class DocumentLayoutCalculator extends AbstractLayoutCalculator {
    private final double placeholderAspectRatio;
    private final double placeholderScale;

    DocumentLayoutCalculator() {
        super();
        // The card width is this fraction (about 0.85) of the placeholder width. The aspect ratio
        // below is the card's pixel width over its pixel height.
        this.placeholderScale = 0.8500000238418579d;
        this.placeholderAspectRatio = 1.5864f;
    }

    public final DocumentLayout calculateLayout(
            ImageSize sarImageSize,
            ImageSize imageSize,
            ImageRotation sourceImageRotation,
            PreviewView.ScaleType scaleType
    ) {
        // The message calls this parameter visibleImageSize.
        if (imageSize == null) {
            throw new IllegalArgumentException("'visibleImageSize' must not be null");
        }
        if (sourceImageRotation == null) {
            throw new IllegalArgumentException("'sourceImageRotation' must not be null");
        }
        if (scaleType == null) {
            throw new IllegalArgumentException("'scaleType' must not be null");
        }

        // Aplicar transformada de rotación
        ImageSize rotatedImageSize = this.applyRotation(sarImageSize, sourceImageRotation);
        double rotatedWidth = (double) rotatedImageSize.getWidth();

        // Calcular rectángulo visible en base al escalado
        NormalizedRectangle visibleRect = this.calculateVisibleRectangle(rotatedImageSize, imageSize, scaleType);
        double visibleWidthRatio = Math.min(visibleRect.getWidth(), 1.0);
        double widthPx = rotatedWidth * visibleWidthRatio;

        double heightPx = (double) rotatedImageSize.getHeight() * Math.min(visibleRect.getHeight(), 1.0);

        // Aspect ratio visible
        int roundedWidth = (int) Math.round(widthPx);
        int roundedHeight = (int) Math.round(heightPx);
        ImageSize visibleSize = ImageSize.of(roundedWidth, roundedHeight);
        double visibleAspectRatio = visibleSize.calculateWidthToHeightRatio();

        // Porcentaje visible del preview ajustado a la proporción
        double visiblePercentage =
                visibleAspectRatio < 1.0 ? visibleWidthRatio : visibleWidthRatio / visibleAspectRatio;

        // Centrado horizontal
        double left = (1.0 - visiblePercentage) / 2.0;

        // Alto visible normalizado
        double visibleNormalizedHeight =
                (widthPx * visiblePercentage / (double) rotatedImageSize.getHeight());

        double top = (1.0 - visibleNormalizedHeight) / 2.0;

        // Placeholder (cuadro normalizado)
        NormalizedRectangle placeholderNormalizedRectangle =
                NormalizedRectangle.of(left, top,
                        left + visiblePercentage,
                        top + visibleNormalizedHeight);

        // Example, if the visible rectangle is 1 by 1 on a rotated 1080x1920 image: the aspect is
        // 0.5625, the percentage is 1 and the placeholder is (0, 0.21875, 1, 0.78125). The card
        // then has width 0.85, left 0.075, height 1080*0.85/1.5864/1920 ≈ 0.301 and top ≈ 0.349.
        double cardWidth = placeholderNormalizedRectangle.getWidth() * this.placeholderScale;

        double cardLeft = (1.0 - cardWidth) / 2.0;

        double cardHeight =
                (double) rotatedImageSize.getWidth() * cardWidth / this.placeholderAspectRatio
                        / (double) rotatedImageSize.getHeight();
        double cardTop = (1.0 - cardHeight) / 2.0;

        NormalizedRectangle cardNormalizedRectangle =
                NormalizedRectangle.of(cardLeft, cardTop,
                        cardLeft + cardWidth,
                        cardTop + cardHeight);

        return DocumentLayout.create(
                rotatedImageSize,
                visibleRect,
                placeholderNormalizedRectangle,
                cardNormalizedRectangle
        );
    }

}
