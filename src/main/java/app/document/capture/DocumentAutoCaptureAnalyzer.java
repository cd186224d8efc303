/*
 * Analyzes camera frames for document auto capture and publishes the outcome as two state flows:
 * placeholder rectangles for the overlay, and the capture state. Each frame enters analyze on the
 * camera executor, where the lifecycle state machine may run the layout, controller and stopped
 * callbacks. While it is running, the frame is converted, timed and processed, and a stop request
 * or a finished result stops the lifecycle. Flow updates are launched as coroutines on the main
 * scope. The layout from updatePreview must exist before updateController builds the processor,
 * and stop requests cross threads through an atomic flag that start clears.
 */
package app.document.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import analysis.AnalyzerDefaults;
import kotlin.jvm.functions.Function0;
import app.camera2.StartupStateMachine;
import app.camera2.StateMachine;
import app.valvono.DocumentProcessor;
import app.valvono.DocumentProcessorConfig;
import app.valvono.DocumentProcessorFactory;
import app.valvono.QualityThresholds;
import app.valvono.ScanMode;
import app.sydevio.BrightnessTooHighRule;
import app.sydevio.BrightnessTooLowRule;
import app.sydevio.DocumentDoesNotFitRule;
import app.sydevio.DocumentNotDetectedRule;
import app.sydevio.DocumentOutOfBoundsRule;
import app.sydevio.HotspotsTooHighRule;
import app.sydevio.MrzNotValidRule;
import app.sydevio.SharpnessTooLowRule;
import app.sydevio.SizeTooSmallRule;
import app.imageanalysis.ImageConverter;
import app.imaging.ImageRotation;
import layout.BaseLayout;
import collections.AdapterUtil;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult;
import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.image.ImageSize;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import geometry.NormalizedRectangle;
import geometry.RectangleRebaser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DocumentAutoCaptureAnalyzer implements DocumentAutoCapture {
    /**
     * Drives setup and shutdown: analyze hands it the three callbacks and processes a frame only
     * while isRunning is true; start and a finished capture call requestStart and stop on it.
     */
    private final StateMachine lifecycle;
    private final Context context;
    private final ImageSize previewSize;
    private final PreviewView.ScaleType scaleType;
    private final ScanMode validationMode;
    private final QualityThresholds qualityAttributeThresholds;
    private final boolean trackingEnabled;
    private final CoroutineScope mainCoroutineScope;
    private final Executor cameraExecutor;
    /**
     * Starts as null and gets its first value only after updatePreview has computed a layout, so
     * readers of getAnalysisResults see null until then.
     */
    private final MutableStateFlow<PlaceholderRectangles> mutableState;
    private final StateFlow<PlaceholderRectangles> autoCaptureState;
    /**
     * Capture state written from three places (consumeEvent, ProcessingResultUpdater and
     * StoppedStateUpdater), each through a compareAndSet retry loop so that none overwrites
     * another's change.
     */
    private final MutableStateFlow<SydeVioState> mutableStateFlow;
    private final StateFlow<SydeVioState> stateFlow;
    /**
     * Set by stop() and cleared in analyze() with compareAndSet, so one request forces at most
     * one result.
     */
    private final AtomicBoolean stopRequested;
    /**
     * Null until updatePreview runs; updateController throws an uninitialized-property exception
     * if it runs first.
     */
    private DocumentLayout preview;
    /**
     * Built by updateController; analyze throws an uninitialized-property exception if a frame is
     * processed before it exists.
     */
    private DocumentProcessor documentAutoCaptureController;

    /**
     * Only stores its arguments and creates the flows; no layout or processor exists until the
     * lifecycle runs the callbacks passed from analyze.
     */
    public DocumentAutoCaptureAnalyzer(
            StartupStateMachine lifecycle,
            Context context,
            ImageSize previewSize,
            PreviewView.ScaleType scaleType,
            ScanMode validationMode,
            QualityThresholds qualityAttributeThresholds,
            boolean trackingEnabled,
            CoroutineScope mainCoroutineScope,
            ExecutorService cameraExecutor
    ) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(validationMode, "validationMode");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        Intrinsics.checkNotNullParameter(cameraExecutor, "cameraExecutor");

        this.lifecycle = lifecycle;
        this.context = context;
        this.previewSize = previewSize;
        this.scaleType = scaleType;
        this.validationMode = validationMode;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.trackingEnabled = trackingEnabled;
        this.mainCoroutineScope = mainCoroutineScope;
        this.cameraExecutor = cameraExecutor;
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.autoCaptureState = FlowKt.asStateFlow(mutableState);
        this.mutableStateFlow = StateFlowKt.MutableStateFlow(new SydeVioState(null, 31));
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
        this.stopRequested = new AtomicBoolean();
    }

    /**
     * Rebuilds the processor from the current layout and thresholds, replacing any earlier one.
     * Rules are added in a fixed order: detection, bounds, size, the fit rule in STRICT mode,
     * sharpness, low and high brightness, hotspots, and the MRZ rule when tracking is on.
     */
    public static final void updateController(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer) {
        ScanMode scanMode = documentAutoCaptureAnalyzer.validationMode;
        DocumentLayout documentLayout = documentAutoCaptureAnalyzer.preview;
        DocumentLayout documentLayout2 = null;
        if (documentLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            documentLayout = null;
        }
        QualityThresholds qualityThresholds = documentAutoCaptureAnalyzer.qualityAttributeThresholds;

        ArrayList arrayList = new ArrayList();
        arrayList.add(DocumentNotDetectedRule.Companion.create(qualityThresholds.getDetectionThreshold()));
        arrayList.add(DocumentOutOfBoundsRule.Companion.create());
        arrayList.add(SizeTooSmallRule.Companion.create(qualityThresholds.getMinSize()));

        // Only STRICT mode checks that the document fits, using the placeholder rectangle rebased
        // onto the detection rectangle.
        if (scanMode == ScanMode.STRICT) {
            NormalizedRectangle normalizedRectangle = documentLayout.getPlaceholderLayoutRectangle();
            Intrinsics.checkNotNullExpressionValue(normalizedRectangle, "preview.placeholderNormalizedRectangle");
            NormalizedRectangle normalizedRectangle2 = documentLayout.getDetectionRectangle();
            Intrinsics.checkNotNullExpressionValue(normalizedRectangle2, "preview.detectionNormalizedRectangle");

            NormalizedRectangle removed = RectangleRebaser.rebase(normalizedRectangle, normalizedRectangle2);
            arrayList.add(DocumentDoesNotFitRule.Companion.create(removed));
        }

        arrayList.add(SharpnessTooLowRule.Companion.create(qualityThresholds.getSharpnessThreshold()));

        arrayList.add(BrightnessTooLowRule.Companion.create(qualityThresholds.getBrightness().getMin()));

        arrayList.add(BrightnessTooHighRule.Companion.create(qualityThresholds.getBrightness().getMax()));

        arrayList.add(HotspotsTooHighRule.Companion.create(qualityThresholds.getHotspotsThreshold()));

        // Tracking adds the MRZ validity rule here and is also passed to the config below, so both
        // change together.
        if (documentAutoCaptureAnalyzer.trackingEnabled) {
            arrayList.add(MrzNotValidRule.Companion.create());
        }

        DocumentProcessorConfig.Builder builder = new DocumentProcessorConfig.Builder(documentAutoCaptureAnalyzer.context, arrayList);

        BaseLayout baseLayout = documentAutoCaptureAnalyzer.preview;
        if (baseLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
            baseLayout = null;
        }
        NormalizedRectangle normalizedRectangle3 = baseLayout.getDetectionRectangle();
        Intrinsics.checkNotNullExpressionValue(normalizedRectangle3, "preview.detectionNormalizedRectangle");

        // The processor gets the detection and placeholder rectangles of the same layout the rules
        // were built from.
        DocumentProcessorConfig.Builder builder2 = builder.withDetectionRectangle(normalizedRectangle3);
        DocumentLayout documentLayout3 = documentAutoCaptureAnalyzer.preview;
        if (documentLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preview");
        } else {
            documentLayout2 = documentLayout3;
        }
        NormalizedRectangle normalizedRectangle4 = documentLayout2.getPlaceholderLayoutRectangle();
        Intrinsics.checkNotNullExpressionValue(normalizedRectangle4, "preview.placeholderNormalizedRectangle");

        documentAutoCaptureAnalyzer.documentAutoCaptureController = DocumentProcessorFactory.create(
                builder2.withPlaceholderRectangle(normalizedRectangle4)
                        .withTrackingEnabled(documentAutoCaptureAnalyzer.trackingEnabled)
                        .build());
    }

    /**
     * Posts the state change to the main scope instead of writing the flow on the camera thread.
     */
    public static final void updateStateStopped(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer) {
        BuildersKt.launch(documentAutoCaptureAnalyzer.mainCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoppedStateUpdater(documentAutoCaptureAnalyzer, null));
    }

    /**
     * Computes the layout for this frame's size and rotation against the preview size and scale
     * type, and stores it in preview. It then posts both the rectangles and the auto capture setup
     * to the main scope. Rotation comes from the frame's reported degrees.
     */
    public static final void updatePreview(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer, ImageProxy image) {
        ImageSize imageSize = new ImageSize(image.getWidth(), image.getHeight());
        ImageRotation imageRotation = ImageRotation.Companion.fromDegrees(image.getImageInfo().getRotationDegrees());
        DocumentLayoutCalculator previewCalculator = PreviewCalculatorFactory.create();
        Intrinsics.checkNotNullExpressionValue(previewCalculator, "create()");
        // The layout is recomputed each time this runs, from this frame's size rather than a
        // stored one.
        DocumentLayout documentLayout = previewCalculator.calculateLayout(imageSize, documentAutoCaptureAnalyzer.previewSize, imageRotation, documentAutoCaptureAnalyzer.scaleType);
        Intrinsics.checkNotNullExpressionValue(documentLayout, "previewCalculator.calcul\u2026imageRotation, scaleType)");
        documentAutoCaptureAnalyzer.preview = documentLayout;

        NormalizedRectangle placeholderRectangle = documentAutoCaptureAnalyzer.preview.getPlaceholderLayoutRectangle();
        Intrinsics.checkNotNullExpressionValue(placeholderRectangle, "preview.placeholderNormalizedRectangle");
        NormalizedRectangle visibleRectangle = documentAutoCaptureAnalyzer.preview.getVisibleRectangle();
        Intrinsics.checkNotNullExpressionValue(visibleRectangle, "preview.visibleNormalizedRectangle");
        // The third rectangle is the placeholder rebased onto the visible rectangle, and it is
        // kept alongside both originals.
        NormalizedRectangle rebase = RectangleRebaser.rebase(placeholderRectangle, visibleRectangle);
        NormalizedRectangle visibleRectangle2 = documentAutoCaptureAnalyzer.preview.getVisibleRectangle();
        Intrinsics.checkNotNullExpressionValue(visibleRectangle2, "preview.visibleNormalizedRectangle");
        NormalizedRectangle placeholderRectangle2 = documentAutoCaptureAnalyzer.preview.getPlaceholderLayoutRectangle();
        Intrinsics.checkNotNullExpressionValue(placeholderRectangle2, "preview.placeholderNormalizedRectangle");

        PlaceholderRectangles placeholderRectangles = new PlaceholderRectangles(visibleRectangle2, placeholderRectangle2, rebase);

        BuildersKt.launch(documentAutoCaptureAnalyzer.mainCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RectangleCalculationContinuation(documentAutoCaptureAnalyzer, placeholderRectangles, null));
        BuildersKt.launch(documentAutoCaptureAnalyzer.mainCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoCaptureInitializer(documentAutoCaptureAnalyzer, null));
    }

    /**
     * True only while the phase is CANDIDATE_SELECTION and the consumer has not yet acknowledged
     * CANDIDATE_SELECTION_STARTED through consumeEvent. After that acknowledgement the event is not
     * raised again.
     */
    public static final boolean isCandidateSelection(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer, DocumentPhase documentPhase) {
        return documentPhase == DocumentPhase.CANDIDATE_SELECTION && !documentAutoCaptureAnalyzer.stateFlow.getValue().getConsumedEvents().contains(SydeVioState.CaptureEvent.CANDIDATE_SELECTION_STARTED);
    }

    /**
     * Gives package coroutine classes write access to the private rectangle flow.
     */
    public static final MutableStateFlow getMutableState(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer) {
        return documentAutoCaptureAnalyzer.mutableState;
    }

    /**
     * Used by ProcessingResultUpdater and StoppedStateUpdater to write the capture state.
     */
    public static final MutableStateFlow getMutableStateFlow(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer) {
        return documentAutoCaptureAnalyzer.mutableStateFlow;
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.getDefaultTargetResolution(this);
    }

    @Override
    public final Executor getExecutor() {
        return this.cameraExecutor;
    }

    @Override
    public final void consumeEvent(SydeVioState.CaptureEvent captureEvent) {
        Intrinsics.checkNotNullParameter(captureEvent, "event");

        MutableStateFlow<SydeVioState> mutableState = this.mutableStateFlow;
        SydeVioState value;
        SydeVioState copy;
        do {
            value = mutableState.getValue();
            SydeVioState sydeVioState = value;

            // stateFlow is a read-only view of the same flow, so these sets come from the current
            // state rather than from a stored snapshot.
            Set<SydeVioState.CaptureEvent> set = this.stateFlow.getValue().getEvents();
            Set eventSet = AdapterUtil.minus(set, captureEvent);

            Set<SydeVioState.CaptureEvent> set2 = this.stateFlow.getValue().getConsumedEvents();
            Set consumedEventSet = AdapterUtil.plus(set2, captureEvent);

            copy = SydeVioState.copy$default(sydeVioState, null, null, null, eventSet, consumedEventSet, 7);
        } while (!mutableState.compareAndSet(value, copy));
    }

    @Override
    public final void stop() {
        this.stopRequested.set(true);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.getTargetCoordinateSystem(this);
    }

    @Override
    public final void analyze(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");

        // Passes the three setup and shutdown steps for the lifecycle to call as its transitions
        // require; updateController reads preview, so updatePreview must have run first.
        this.lifecycle.dispatchTransitions(
                new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        updatePreview(DocumentAutoCaptureAnalyzer.this, image);
                        return Unit.INSTANCE;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        updateController(DocumentAutoCaptureAnalyzer.this);
                        return Unit.INSTANCE;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        updateStateStopped(DocumentAutoCaptureAnalyzer.this);
                        return Unit.INSTANCE;
                    }
                }
        );

        // Frames that arrive while the lifecycle is not running are not processed, but they still
        // reach close below.
        if (this.lifecycle.isRunning()) {
            BgraRawImage bgraRawImage = ImageConverter.toBgraRawImage(image);

            // Timestamp from nanoseconds to milliseconds.
            long imageTimestamp = image.getImageInfo().getTimestamp() / 1000000L;

            DocumentProcessor documentAutoCaptureController = this.documentAutoCaptureController;
            if (documentAutoCaptureController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("documentAutoCaptureController");
                documentAutoCaptureController = null;
            }
            // The processor gets the frame and its millisecond timestamp; for example,
            // 2,500,000,000 ns becomes 2500 ms.
            DocumentProcessor.ProcessingResult processingResult = documentAutoCaptureController.process(bgraRawImage, imageTimestamp);

            // Clearing the flag atomically ensures the request is acted on exactly once, even when
            // stop() is called from another thread.
            boolean compareAndSet = this.stopRequested.compareAndSet(true, false);
            // The lifecycle stops either on a stop request or once the processor returns a result;
            // a frame with neither keeps capture running.
            if (compareAndSet || processingResult.getResult() != null) {
                this.lifecycle.stop();
            }

            // A forced stop publishes a result carrying only this frame's detection, even when the
            // processor also produced a full result; otherwise the processor's result is used,
            // which may be null.
            DocumentAutoCaptureResult documentResult = compareAndSet ? new DocumentAutoCaptureResult(processingResult.getDetection()) : processingResult.getResult();
            // The processing result and the chosen result are published on the main scope by
            // ProcessingResultUpdater.
            BuildersKt.launch(this.mainCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessingResultUpdater(this, processingResult, documentResult, null));
        }

        // CameraX delivers no further frames to an analyzer until the current ImageProxy is
        // closed, so this runs for skipped and processed frames alike.
        image.close();
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransform(this, matrix);
    }

    @Override
    public final void start() {
        // Clearing the flag before requestStart keeps a stop request left over from an earlier
        // session from ending the new one on its first frame.
        this.stopRequested.set(false);
        this.lifecycle.requestStart();
    }

    @Override
    public final StateFlow<PlaceholderRectangles> getAnalysisResults() {
        // Read-only view of the rectangle flow, null until the first layout.
        return this.autoCaptureState;
    }

    @Override
    public final StateFlow<SydeVioState> getCaptureState() {
        // Capture state seen by consumers; events stay in it until consumeEvent moves them to
        // consumedEvents.
        return this.stateFlow;
    }
}
