/*
 * Adapts a TD3 parser to MrzDataParser: the lines are parsed and the record is wrapped, together
 * with the unchanged lines, in a MachineReadableZone.
 */
package app.document.capture;

import app.mrz3.MachineReadableZone;
import kotlin.jvm.internal.Intrinsics;
import td3.Td3MrzParser;
import td3.Td3MrzReader;
import app.mrz4.MrzRecord;

import java.util.List;

public final class Td3LinesParser implements MrzDataParser {
    private final Td3MrzReader parser;

    public Td3LinesParser(Td3MrzParser td3MrzParser) {
        Intrinsics.checkNotNullParameter(td3MrzParser, "td3MrzParser");
        this.parser = td3MrzParser;
    }

    @Override
    public MachineReadableZone parse(List<String> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        MrzRecord record = parser.parse(lines);
        Intrinsics.checkNotNullExpressionValue(record, "td3MrzParser.parse(lines)");
        // The record takes the fourth constructor slot and the second and third are left null,
        // which is how this result differs from a Td1LinesParser one.
        return new MachineReadableZone(lines, null, null, record);
    }
}
