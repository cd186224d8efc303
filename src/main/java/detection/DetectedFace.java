package detection;

import com.bribetra.dot.image.BgrRawImage;
import app.face.QualityService;
import com.bribetra.dot.face.quality.FaceAttribute;

/**
 * A face found in a frame: its image, crop, confidence and passive liveness.
 */
public interface DetectedFace {
    BgrRawImage getImage();

    BgrRawImage getCropImage();

    double getFaceConfidence();

    QualityService getFaceAdapter();

    FaceAttribute evaluatePassiveLiveness();

    default BgrRawImage getFullFrontalImage() {
        return getCropImage();
    }

    default double getConfidence() {
        return getFaceConfidence();
    }

    default FaceAttribute getLiveness() {
        return evaluatePassiveLiveness();
    }
}
