/*
 * Adapts a line-based MRZ parser to MrzDataParser: the lines are parsed into an MrzRecord and
 * returned, together with the lines, in a MachineReadableZone.
 */
package app.document.capture;

import app.mrz2.DefaultMrzParser;
import app.mrz2.MrzParser;
import app.mrz2.MrzRecord;
import app.mrz3.MachineReadableZone;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Td2MrzLineParser implements MrzDataParser {

    private final MrzParser td2MrzParser;

    public Td2MrzLineParser(DefaultMrzParser defaultMrzParser) {
        Intrinsics.checkNotNullParameter(defaultMrzParser, "td2MrzParser");
        this.td2MrzParser = defaultMrzParser;
    }

    @Override
    public final MachineReadableZone parse(List<String> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");

        MrzRecord parse = this.td2MrzParser.parse(lines);
        Intrinsics.checkNotNullExpressionValue(parse, "td2MrzParser.parse(lines)");
        // Only the lines and the parsed record are set; the other two fields are passed as null.
        return new MachineReadableZone(lines, null, parse, null);
    }
}
