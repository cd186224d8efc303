/*
 * Declares the face-engine calls the capture code uses: the engine's BGR image, attribute values
 * by ID, template bytes, template info parsed from those bytes, and per-ID conditions.
 */
package app.face;

import com.bribetra.dot.image.BgrRawImage;

import com.bribetra.iface.ConditionsInfo;
import com.bribetra.iface.TemplateInfo;
import com.bribetra.iface.enums.FaceAttributeId;

/**
 * Rozhraní poskytovatele funkcí rozhraní face detection.
 */
public interface QualityService {

    BgrRawImage getEngine();

    double getAttributeValue(FaceAttributeId id);

    byte[] getTemplate();

    TemplateInfo extractTemplateInfo(byte[] template);

    ConditionsInfo[] getConditions(String id);
}
