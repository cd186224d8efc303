/*
 * Works out which travel document type a set of recognized lines belongs to. Each type, in enum
 * declaration order, keeps only the lines whose length equals its characters-per-line count. The
 * first type whose format check accepts those lines is returned together with them. The sequence
 * is lazy, so types after the first match are never filtered.
 */
package app.document.capture;

import com.bribetra.dot.document.mrz.TravelDocumentType;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TravelDocumentTypeDetector implements MrzLineParser {

    @Override
    public LineParseResult parse(List<String> lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");

        Iterator<LineParseResult> attempts =
            SequencesKt.map(
                ArraysKt.asSequence(TravelDocumentType.values()),
                new Function1<TravelDocumentType, LineParseResult>() {
                    @Override
                    public LineParseResult invoke(TravelDocumentType travelDocumentType) {
                        Intrinsics.checkNotNullParameter(travelDocumentType, "travelDocumentType");
                        ArrayList<String> mrzLines = new ArrayList<>();
                        for (String line : lines) {
                            // Lines of any other length are dropped, so extra OCR lines do not
                            // block a match: for a 30-character type, lines of 30, 12 and 30
                            // characters leave the two 30-character lines.
                            if (line.length() == travelDocumentType.getCountOfCharactersInLine()) {
                                mrzLines.add(line);
                            }
                        }
                        return new LineParseResult(travelDocumentType, mrzLines);
                    }
                }
        ).iterator();

        LineParseResult documentLines = null;
        while (attempts.hasNext()) {
            LineParseResult lineParseResult = attempts.next();
            TravelDocumentType travelDocumentType = lineParseResult.getTravelDocumentType();
            List<String> mrzLines = lineParseResult.getLines();
            if (travelDocumentType.matchFormat$dot_document_release(mrzLines)) {
                documentLines = lineParseResult;
                break;
            }
        }

        // No type accepted its filtered lines. The message carries all of the original lines, not
        // just the filtered ones.
        if (documentLines == null) {
            throw new IllegalArgumentException("Invalid format of lines:" + lines);
        }
        return documentLines;
    }
}
