/*
 * Declares the document-engine operations the capture code uses beyond SamAdapter: detection,
 * perspective warp, text recognition, quality assessment and resizing.
 */
package app.document.capture;

import app.imaging.SamAdapter;
import image.CropRect;
import image.ImageQuality;
import image.RawImage;
import ocr.CardResult;
import ocr.FeatureModel;
import ocr.OcrResult;
import ocr.SequencerModel;
import ocr.Speed;

import java.util.List;

/**
 * convert and crop are not declared here. SamDocumentProcessor overrides them, so they
 * come from SamAdapter.
 */
public interface SamDetector extends SamAdapter {
    CardResult detectDocument(RawImage documentImage, Speed speed);
    /**
     * cornerPoints is a raw List, so its element type is not checked at compile time.
     */
    RawImage warpPerspective(RawImage rawImage, List cornerPoints, CropRect targetImageRectangle);
    OcrResult recognizeText(RawImage rawImage, FeatureModel featureModel, SequencerModel sequencerModel);
    ImageQuality getDocumentImageParameters(RawImage rawImage);
    RawImage resize(RawImage rawImage, double ratio);
}
