/*
 * Contract for a per-frame document processor. process takes one BGRA image plus a timestamp in
 * milliseconds and returns a ProcessingResult. That result bundles the frame's DocumentDetection,
 * the DocumentPhase reached and an auto-capture result that may be null. ProcessingResult is an
 * immutable value type with equality and hashing over all three fields.
 */
package app.valvono;

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult;
import com.bribetra.dot.image.BgraRawImage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.document.capture.DocumentPhase;

import kotlin.jvm.internal.Intrinsics;

public interface DocumentProcessor {
    /**
     * Annotated as never returning null; callers read the phase and the optional capture result
     * from the returned object.
     */
    @NotNull
    DocumentProcessor.ProcessingResult process(@NotNull BgraRawImage bgraRawImage, long timestampMs);

    public static final class ProcessingResult {
        @NotNull
        private final DocumentDetection detection;
        @NotNull
        private final DocumentPhase phase;
        @Nullable
        private final DocumentAutoCaptureResult result;

        public ProcessingResult(@NotNull DocumentDetection detection, @NotNull DocumentPhase phase, @Nullable DocumentAutoCaptureResult result) {
            // Detection and phase are null-checked at once, but the capture result may be null.
            Intrinsics.checkNotNullParameter(detection, "detection");
            Intrinsics.checkNotNullParameter(phase, "phase");
            this.detection = detection;
            this.phase = phase;
            this.result = result;
        }

        @NotNull
        public final DocumentPhase getPhase() {
            return this.phase;
        }

        @NotNull
        public final DocumentDetection getDetection() {
            return this.detection;
        }

        @Nullable
        public final DocumentAutoCaptureResult getResult() {
            return this.result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DocumentProcessor.ProcessingResult)) {
                return false;
            } else {
                DocumentProcessor.ProcessingResult that = (DocumentProcessor.ProcessingResult) other;
                // Detection and result use null-safe equals, while the phase is compared by
                // reference.
                if (!Intrinsics.areEqual(this.detection, that.detection)) {
                    return false;
                } else if (this.phase != that.phase) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.result, that.result);
                }
            }
        }

        @Override
        public int hashCode() {
            // Computes (detection*31+phase)*31+result, with a null result counting as 0; e.g.
            // hashes 1, 2, null give (31+2)*31+0 = 1023.
            int hash = this.detection.hashCode();
            hash = (hash * 31 + this.phase.hashCode()) * 31;
            DocumentAutoCaptureResult result = this.result;
            int resultHash;
            if (result == null) {
                resultHash = 0;
            } else {
                resultHash = result.hashCode();
            }

            return hash + resultHash;
        }

        @NotNull
        public String toString() {
            DocumentDetection detection = this.detection;
            DocumentPhase phase = this.phase;
            DocumentAutoCaptureResult result = this.result;
            return "ProcessingResult(detection=" + detection + ", phase=" + phase + ", result=" + result + ")";
        }
    }
}
