/*
 * Chooses the validity check for an MRZ by travel document type, reading the matching TD1, TD2 or
 * TD3 view of the zone.
 */
package app.document.capture;

import app.mrz3.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;

public final class MrzValidityChecker {
    public static boolean isValid(TravelDocumentType travelDocumentType, MachineReadableZone machineReadableZone) {
        switch (travelDocumentType) {
            case TD1:
                return machineReadableZone.getTd1().getValidChecksum();
            case TD2:
                return machineReadableZone.getTd2().isValidChecksum();
            case TD3:
                return machineReadableZone.getTd3().isValid();
            // Any other type is reported invalid; a null type throws NullPointerException from the
            // switch.
            default:
                return false;
        }
    }
}
