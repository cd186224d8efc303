/*
 * Contract for turning a list of MRZ text lines into an MrzRecord.
 */
package app.mrz2;

import java.util.List;

public interface MrzParser {
    MrzRecord parse(List<String> lines);
}
