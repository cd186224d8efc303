/*
 * Contract that turns a list of text lines into a MachineReadableZone.
 */
package app.document.capture;

import app.mrz3.MachineReadableZone;

import java.util.List;

public interface MrzDataParser {
    MachineReadableZone parse(List<String> lines);
}
