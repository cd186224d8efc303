package app.face;

import modules.ModuleCategory;
import H8.CroppedImage;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.iface.enums.FaceAttributeId;
import kotlin.Lazy;
import kotlin.LazyKt;
import x8.DetectedFace;

/**
 * Per-face facade over the adapter, the image and the evaluators.
 */
public final class FaceContext implements DetectedFace {
    private final QualityService faceAdapter;
    private final CroppedImage image;
    private final Observer faceAspectsEvaluator;
    private final ValidationPolicy faceQualityEvaluator;
    private final AttributeMapper passiveLivenessEvaluator;
    private final Lazy lazyFaceAttribute$delegate;

    public FaceContext(FaceAdapter faceAdapter, CroppedImage image, Observer faceAspectsEvaluator, ValidationPolicy faceQualityEvaluator, AttributeMapper passiveLivenessEvaluator) {
        this.faceAdapter = faceAdapter;
        this.image = image;
        this.faceAspectsEvaluator = faceAspectsEvaluator;
        this.faceQualityEvaluator = faceQualityEvaluator;
        this.passiveLivenessEvaluator = passiveLivenessEvaluator;
        this.lazyFaceAttribute$delegate = LazyKt.lazy(new TemplateExtractTask(this));
    }

    @Override
    public final CroppedImage getImage() {
        return image;
    }

    @Override
    public final CroppedImage getCropImage() {
        // Converts the crop again on each call, without caching.
        CroppedImage cropImage = faceAdapter.getEngine();
        return cropImage;
    }

    @Override
    public final double getFaceConfidence() {
        return faceAdapter.getAttributeValue(FaceAttributeId.FACE_CONFIDENCE);
    }

    @Override
    public final QualityService getFaceAdapter() {
        return faceAdapter;
    }

    @Override
    public final FaceAttribute evaluatePassiveLiveness() {
        ModuleActivationChecker.requireActive(ModuleCategory.PASSIVE_LIVENESS);
        FaceAttribute mapAttribute = passiveLivenessEvaluator.mapAttribute(this);
        return mapAttribute;
    }
}
