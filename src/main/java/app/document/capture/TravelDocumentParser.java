/*
 * Parses the MRZ lines of a known travel document type into a MachineReadableZone.
 */
package app.document.capture;

import app.mrz3.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;

import java.util.List;

public interface TravelDocumentParser {
    MachineReadableZone parse(TravelDocumentType travelDocumentType, List list);
}
