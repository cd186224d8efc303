/*
 * Drives document auto capture one frame at a time. Each call validates a BGRA frame and counts
 * consecutive frames with an empty failing-validator list. Once that count reaches a threshold, a
 * timed candidate-selection window starts. During the window the sharpest passing frame is kept.
 * When the window has lasted the timeout, the result of that call carries a
 * DocumentAutoCaptureResult for the best frame. The instance is single-use and stateful: any call
 * after capture throws IllegalStateException. A travel document type reported for one frame is
 * passed into validation of later frames and is kept when later frames report none.
 */
package app.document.capture;

import app.valvono.DocumentDetection;
import app.valvono.DocumentProcessor;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentAutoCaptureProcessor implements DocumentProcessor {
    private final DocumentValidator autoCaptureFrameAnalyzer;
    /**
     * Despite its name, this is compared with a frame count: selection starts on the frame where
     * the consecutive passing count equals this value.
     */
    private final int bestFrameStartDelayThresholdMs;
    private final int bestFrameTimeoutMs;
    private Long bestFrameStartTimestampThreshold;
    private Long lastFrameTimestamp;
    private int frameIndex = 0;
    private TravelDocumentType travelDocumentType;
    private Integer captureFrameIndex;
    private DocumentValidator.ValidationResult bestDocumentAnalysis;
    private Integer bestFrameSelectionStartIndex;
    /**
     * Counts consecutive frames whose failing-validator list was empty. Any frame with failing
     * validators resets it to 0.
     */
    private int consecutiveNoDetectionCount;

    public DocumentAutoCaptureProcessor(
            int bestFrameStartDelayThresholdMs,
            int bestFrameTimeoutMs,
            DocumentValidator imageProcessor
    ) {
        Intrinsics.checkNotNullParameter(imageProcessor, "imageProcessor");
        this.bestFrameStartDelayThresholdMs = bestFrameStartDelayThresholdMs;
        this.bestFrameTimeoutMs = bestFrameTimeoutMs;
        this.autoCaptureFrameAnalyzer = imageProcessor;
    }

    @Override
    public final ProcessingResult process(BgraRawImage bgraRawImage, long timestamp) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        if (captureFrameIndex != null) {
            throw new IllegalStateException("The document auto capture process is already finished.".toString());
        }

        DocumentValidator.ValidationResult validationResult =
                autoCaptureFrameAnalyzer.validate(bgraRawImage, travelDocumentType);

        frameIndex++;
        lastFrameTimestamp = Long.valueOf(timestamp);

        if (validationResult.getValidatorIdentifiers().isEmpty()) {
            consecutiveNoDetectionCount++;
        } else {
            consecutiveNoDetectionCount = 0;
        }

        // Example: with threshold 3 and timeout 1000, passing frames at 0, 100 and 200 ms start
        // selection at frame 3 with start time 200. Capture then triggers on the first frame at or
        // after 1200 ms. The equality test together with the null check makes this fire once.
        if (bestFrameSelectionStartIndex == null &&
                consecutiveNoDetectionCount == bestFrameStartDelayThresholdMs) {
            bestFrameSelectionStartIndex = Integer.valueOf(frameIndex);
            bestFrameStartTimestampThreshold = lastFrameTimestamp;
        }

        Long bestFrameSelectionTimeMs = null;
        if (bestFrameStartTimestampThreshold != null) {
            Long currentTimestamp = lastFrameTimestamp;
            Intrinsics.checkNotNull(currentTimestamp);
            bestFrameSelectionTimeMs =
                    currentTimestamp.longValue() - bestFrameStartTimestampThreshold.longValue();
        }

        if (captureFrameIndex == null &&
                bestFrameSelectionTimeMs != null &&
                bestFrameSelectionTimeMs >= bestFrameTimeoutMs) {
            captureFrameIndex = Integer.valueOf(frameIndex);
        }

        TravelDocumentType documentAnalysisTravelDocumentType =
                validationResult.getFrameParameters().getTravelDocumentType();
        if (documentAnalysisTravelDocumentType != null) {
            travelDocumentType = documentAnalysisTravelDocumentType;
        }

        // Only frames with no failing validators compete. A strictly higher sharpness replaces
        // the best frame, so ties keep the earlier one.
        if (validationResult.getValidatorIdentifiers().isEmpty()) {
            if (bestDocumentAnalysis != null) {
                DocumentValidator.ValidationResult currentBest = bestDocumentAnalysis;
                Intrinsics.checkNotNull(currentBest);

                if (validationResult.getFrameParameters().getImageParameters().getSharpness()
                        > currentBest.getFrameParameters().getImageParameters().getSharpness()) {
                    bestDocumentAnalysis = validationResult;
                }
            } else {
                bestDocumentAnalysis = validationResult;
            }
        } else if (bestFrameSelectionStartIndex == null) {
            bestDocumentAnalysis = null;
        }

        DocumentDetection documentDetection = new DocumentDetection(validationResult);

        DocumentPhase phase = (bestFrameSelectionStartIndex != null)
                ? DocumentPhase.CANDIDATE_SELECTION
                : DocumentPhase.PRE_CANDIDATE_SELECTION;

        DocumentAutoCaptureResult captureResult = null;
        // checkNotNull throws if no passing frame was ever recorded as best.
        if (captureFrameIndex != null) {
            DocumentValidator.ValidationResult currentBest = bestDocumentAnalysis;
            Intrinsics.checkNotNull(currentBest);
            captureResult = new DocumentAutoCaptureResult(currentBest);
        }

        return new ProcessingResult(documentDetection, phase, captureResult);
    }
}
