/*
 * Adapts a TD1 line parser to MrzDataParser by parsing the lines and wrapping the record, together
 * with the same lines, in a MachineReadableZone.
 */
package app.document.capture;

import mrz.MrzParser;
import mrz.MrzReader;
import mrz.MrzRecord;
import app.mrz3.MachineReadableZone;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Td1LinesParser implements MrzDataParser {
    private final MrzReader parser;

    public Td1LinesParser(MrzParser td1MrzParser) {
        Intrinsics.checkNotNullParameter(td1MrzParser, "td1MrzParser");
        this.parser = td1MrzParser;
    }

    @Override
    public MachineReadableZone parse(List<String> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        MrzRecord record = parser.parse(lines);
        Intrinsics.checkNotNullExpressionValue(record, "td1MrzParser.parse(lines)");
        // The record takes the second constructor slot and the third and fourth are left null;
        // Td3LinesParser fills the fourth instead.
        return new MachineReadableZone(lines, record, null, null);
    }
}
