/*
 * Bundles one detected face with its source image and the evaluators that judge it, and exposes it
 * through the DetectedFace interface. Crop and confidence queries are passed on to the
 * QualityService adapter. Passive liveness is passed on to the attribute mapper, after a check
 * that the liveness module is active. A lazy delegate is created at construction around this
 * context, so its task runs only on first access.
 */
package app.face;

import modules.ModuleCategory;
import com.bribetra.dot.image.BgrRawImage;
import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.iface.enums.FaceAttributeId;
import kotlin.Lazy;
import kotlin.LazyKt;
import detection.DetectedFace;

public final class FaceContext implements DetectedFace {
    private final QualityService faceAdapter;
    private final BgrRawImage image;
    private final Observer faceAspectsEvaluator;
    private final ValidationPolicy faceQualityEvaluator;
    private final AttributeMapper passiveLivenessEvaluator;
    private final Lazy lazyFaceAttribute$delegate;

    public FaceContext(FaceAdapter faceAdapter, BgrRawImage image, Observer faceAspectsEvaluator, ValidationPolicy faceQualityEvaluator, AttributeMapper passiveLivenessEvaluator) {
        this.faceAdapter = faceAdapter;
        this.image = image;
        this.faceAspectsEvaluator = faceAspectsEvaluator;
        this.faceQualityEvaluator = faceQualityEvaluator;
        this.passiveLivenessEvaluator = passiveLivenessEvaluator;
        // Passing this to the lazy task lets it read the context later, after construction has
        // finished.
        this.lazyFaceAttribute$delegate = LazyKt.lazy(new TemplateExtractTask(this));
    }

    @Override
    public final BgrRawImage getImage() {
        return image;
    }

    @Override
    public final BgrRawImage getCropImage() {
        // Asks the adapter on every call, so each call converts the engine crop again.
        BgrRawImage cropImage = faceAdapter.getEngine();
        return cropImage;
    }

    @Override
    public final double getFaceConfidence() {
        // Returns the normalized confidence from getAttributeValue, not the engine's raw value.
        return faceAdapter.getAttributeValue(FaceAttributeId.FACE_CONFIDENCE);
    }

    @Override
    public final QualityService getFaceAdapter() {
        return faceAdapter;
    }

    @Override
    public final FaceAttribute evaluatePassiveLiveness() {
        // The module check runs first, so no liveness mapping happens when the module is inactive.
        ModuleActivationChecker.requireActive(ModuleCategory.PASSIVE_LIVENESS);
        FaceAttribute mapAttribute = passiveLivenessEvaluator.mapAttribute(this);
        return mapAttribute;
    }
}
