/*
 * Wraps a face-engine face object and answers quality queries about it through the QualityService
 * interface. Each call goes straight to the wrapped face, so nothing is cached between calls.
 * Attribute reads come in two forms: getAttributeValue rescales the engine's raw value into a
 * normalized score, and getRawAttribute returns the engine value unchanged.
 */
package app.face;

import app.face.ImageConverter;
import com.bribetra.dot.image.BgrRawImage;
import com.bribetra.iface.ConditionsInfo;
import com.bribetra.iface.Face;
import com.bribetra.iface.TemplateInfo;
import com.bribetra.iface.enums.FaceAttributeId;

public final class FaceAdapter implements QualityService {
    private final Face face;

    public FaceAdapter(Face face) {
        this.face = face;
    }

    @Override
    public final BgrRawImage getEngine() {
        // The crop is fetched and converted again on every call.
        return ImageConverter.convert(this.face.getCropImage());
    }

    @Override
    public final TemplateInfo extractTemplateInfo(byte[] template) {
        return this.face.getDefaultFaceHandler().getTemplateInfo(template);
    }

    @Override
    public final double getAttributeValue(FaceAttributeId identifier) {
        // Looks up the attribute's descriptor in FaceAttributeRegistry to find its relevant range,
        // then rescales the raw engine value into that range with the primary shared normalizer.
        float faceAttribute = this.face.getAttribute(identifier);
        FaceAttributeDescriptor descriptor = FaceAttributeRegistry.findDescriptor(identifier);
        return SharedInstances.primary.normalize(faceAttribute, descriptor.getRelevantRange());
    }

    @Override
    public final byte[] getTemplate() {
        return this.face.createTemplate();
    }

    @Override
    public final ConditionsInfo[] getConditions(String conditions) {
        // Uses the fail-fast form of condition evaluation on the engine face.
        return this.face.evaluateConditionsFailFast(conditions);
    }

    /**
     * Skips normalization, so callers such as the pitch and yaw reads in FaceQualityCalculator get
     * the engine's own units.
     */
    public final float getRawAttribute(FaceAttributeId identifier) {
        return this.face.getAttribute(identifier);
    }
}
