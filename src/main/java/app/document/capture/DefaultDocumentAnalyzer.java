/*
 * Provides an MrzParser whose parse checks that the image and detection are not null, then returns
 * a ParseResult with all three fields null, whatever the input.
 */
package app.document.capture;

import app.mrz3.MrzParser;
import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultDocumentAnalyzer implements MrzParser {
    @Override
    public final MrzParser.ParseResult parse(BgraRawImage image, DocumentDetector.Result detection, TravelDocumentType travelDocumentType) {
        Intrinsics.checkNotNullParameter(image, "bgraRawImage");
        Intrinsics.checkNotNullParameter(detection, "documentDetectorResult");

        return new MrzParser.ParseResult(null, null, null);
    }
}
