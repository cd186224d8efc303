/*
 * Contract that produces a RawImage from an image, a card detection result and a crop rectangle.
 */
package app.document.capture;

import image.CropRect;
import image.RawImage;
import ocr.CardResult;

public interface ImageTransform {
    RawImage apply(RawImage image, CardResult cardResult, CropRect cropRect);
}
