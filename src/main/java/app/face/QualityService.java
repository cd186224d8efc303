package app.face;

import app.imaging.ImageEngine;

import com.bribetra.iface.ConditionsInfo;
import com.bribetra.iface.TemplateInfo;
import com.bribetra.iface.enums.FaceAttributeId;

/**
 * Rozhraní poskytovatele funkcí rozhraní face detection.
 */
public interface QualityService {

    ImageEngine getEngine();

    double getAttributeValue(FaceAttributeId id);

    byte[] getTemplate();

    TemplateInfo extractTemplateInfo(byte[] template);

    /**
     * DefaultConditionsEvaluator iterates the returned array directly, so it must not be null.
     */
    ConditionsInfo[] getConditions(String id);
}
