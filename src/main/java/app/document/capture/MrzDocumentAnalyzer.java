/*
 * Reads a machine-readable zone from a frame in three steps. It recognizes text lines in the
 * detected document area, resolves the travel document type and the lines to parse, then parses
 * them into a MachineReadableZone. Exceptions do not propagate: each stage's exception is returned
 * inside a ParseResult along with whatever the earlier stages produced.
 */
package app.document.capture;

import app.mrz3.MachineReadableZone;
import app.mrz3.MrzParser;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MrzDocumentAnalyzer implements MrzParser {
    /**
     * Typed as MrzLineParser but assigned from a TravelDocumentTypeDetector, so that type must be
     * assignable to MrzLineParser.
     */
    private final MrzLineParser travelDocumentTypeResolver;
    private final TravelDocumentParser mrzParser;
    private final LineRecognizer textRecognizer;
    public MrzDocumentAnalyzer(LineRecognizer mrzTextRecognizer, TravelDocumentTypeDetector travelDocumentTypeResolver, TravelDocumentParser mrzParser) {
        Intrinsics.checkNotNullParameter(mrzTextRecognizer, "mrzTextRecognizer");
        Intrinsics.checkNotNullParameter(travelDocumentTypeResolver, "travelDocumentTypeResolver");
        Intrinsics.checkNotNullParameter(mrzParser, "mrzParser");
        this.textRecognizer = mrzTextRecognizer;
        this.travelDocumentTypeResolver = travelDocumentTypeResolver;
        this.mrzParser = mrzParser;
    }

    @Override
    public final ParseResult parse(BgraRawImage bgraRawImage, DocumentDetector.Result documentDetectorResult, TravelDocumentType travelDocumentType) {
        MrzLineParser.LineParseResult parseResult;
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        Intrinsics.checkNotNullParameter(documentDetectorResult, "documentDetectorResult");
        try {
            parseResult = this.travelDocumentTypeResolver.parse(this.textRecognizer.recognize(bgraRawImage, documentDetectorResult, travelDocumentType).getLines());
        } catch (Exception e) {
            // Recognition or line parsing failed, so there is neither a type nor a zone.
            return new ParseResult(null, null, e);
        }
        List<String> lines = parseResult.getLines();
        TravelDocumentType resolvedType = parseResult.getTravelDocumentType();
        MachineReadableZone machineReadableZone;
        try {
            machineReadableZone = this.mrzParser.parse(resolvedType, lines);
        } catch (Exception e) {
            return new ParseResult(resolvedType, null, e);
        }
        return new ParseResult(resolvedType, machineReadableZone, null);
    }

}
