/*
 * Contract for pulling text lines out of a camera frame, given a document detection and an
 * optional document type, plus the value object that holds those lines.
 */
package app.document.capture;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public interface LineRecognizer {
    LineRecognizer.RecognitionResult recognize(
        BgraRawImage bgraRawImage,
        DocumentDetector.Result result,
        TravelDocumentType travelDocumentType
    );

    /**
     * Value holder whose equals, hashCode and toString all derive from the lines list alone, so
     * two results with the same lines in the same order are equal. The list is stored as passed,
     * so later changes made by its creator show through.
     */
    final class RecognitionResult {
        private final List<String> lines;

        public RecognitionResult(ArrayList<String> lines) {
            Intrinsics.checkNotNullParameter(lines, "lines");
            this.lines = lines;
        }

        public final List<String> getLines() {
            return this.lines;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LineRecognizer.RecognitionResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lines, ((LineRecognizer.RecognitionResult) other).lines)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.lines.hashCode();
        }

        @Override
        public final String toString() {
            return "Result(lines=" + this.lines + ')';
        }
    }
}
