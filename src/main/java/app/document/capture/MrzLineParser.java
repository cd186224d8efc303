/*
 * Contract that inspects recognized text lines and returns, in a LineParseResult, the travel
 * document type plus the lines to hand to the MRZ parser. LineParseResult is a value type: its
 * constructor rejects nulls, and equality uses type identity plus list equals.
 */
package app.document.capture;

import com.bribetra.dot.document.mrz.TravelDocumentType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public interface MrzLineParser {
       final class LineParseResult {
        private final TravelDocumentType travelDocumentType;
        private final List<String> lines;

        /**
         * Takes a raw ArrayList but exposes it as List<String>. The list is stored as given, so
         * later changes made by the caller show through getLines.
         */
        public LineParseResult(TravelDocumentType travelDocumentType, ArrayList lines) {
            Intrinsics.checkNotNullParameter(travelDocumentType, "travelDocumentType");
            Intrinsics.checkNotNullParameter(lines, "lines");
            this.travelDocumentType = travelDocumentType;
            this.lines = lines;
        }

        public final TravelDocumentType getTravelDocumentType() {
            return this.travelDocumentType;
        }

        public final List<String> getLines() {
            return this.lines;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LineParseResult)) {
                return false;
            }
            LineParseResult result = (LineParseResult) obj;
            if (this.travelDocumentType != result.travelDocumentType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lines, result.lines)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same field order as equals. Both fields are non-null, so no guards are
            // needed.
            return (this.travelDocumentType.hashCode() * 31) + this.lines.hashCode();
        }

        @Override
        public final String toString() {
            TravelDocumentType travelDocumentType = this.travelDocumentType;
            List<String> strings = this.lines;
            // Prints as Result(...), not LineParseResult.
            return "Result(travelDocumentType=" + travelDocumentType + ", lines=" + strings + ")";
        }
    }
    LineParseResult parse(List<String> textLines);
}
