/*
 * Routes MRZ text lines to a parser chosen by travel document type. The constructor requires a
 * parser for every TravelDocumentType constant, so parse can look one up for any non-null type.
 */
package app.document.capture;

import app.mrz3.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class UniversalMrzParser implements TravelDocumentParser {
    private final Map<TravelDocumentType, MrzDataParser> parsersByType;

    public UniversalMrzParser(Map<TravelDocumentType, ? extends MrzDataParser> universalTravelDocumentMrzParsers) {
        Intrinsics.checkNotNullParameter(universalTravelDocumentMrzParsers, "universalTravelDocumentMrzParsers");
        // Keeps the caller's map itself, not a copy; the completeness check runs only once, right
        // after this.
        this.parsersByType = (Map<TravelDocumentType, MrzDataParser>) universalTravelDocumentMrzParsers;
        checkParsersComplete();
    }

    private final void checkParsersComplete() {
        for (TravelDocumentType travelDocumentType : TravelDocumentType.values()) {
            if (!this.parsersByType.containsKey(travelDocumentType)) {
                throw new IllegalArgumentException(("'universalTravelDocumentMrzParsers' do not contain a parser for travel document type: " + travelDocumentType).toString());
            }
        }
    }

    @Override
    public final MachineReadableZone parse(TravelDocumentType travelDocumentType, List lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(travelDocumentType, "travelDocumentType");
        // MapsKt.getValue throws NoSuchElementException for an absent key, which the constructor
        // check rules out as long as the map is unchanged.
        return MapsKt.getValue(parsersByType, travelDocumentType).parse(lines);
    }
}
