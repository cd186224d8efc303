/*
 * Coroutine body that DocumentAutoCaptureAnalyzer.analyze launches on the main scope to publish
 * one processed frame into the capture state flow. It copies the detection, phase and chosen
 * result into the state and adds at most one new event. create and invoke build a fresh instance
 * and run invokeSuspend straight through, since the body never suspends.
 */
package app.document.capture;

import kotlin.jvm.functions.Function2;
import app.valvono.DocumentProcessor;
import collections.AdapterUtil;
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "com.bribetra.dot.document.autocapture.DefaultDocumentAutoCaptureAnalyzer$handleProcessingResult$1", f = "DefaultDocumentAutoCaptureAnalyzer.kt", l = {}, m = "invokeSuspend")
final class ProcessingResultUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured from analyze: the analyzer whose flow is updated, the processor's output, and the
    // result to publish, which may be null.
    final DocumentAutoCaptureAnalyzer analyzer;
    final DocumentProcessor.ProcessingResult detectionResult;
    final DocumentAutoCaptureResult documentResult;

    ProcessingResultUpdater(DocumentAutoCaptureAnalyzer analyzer, DocumentProcessor.ProcessingResult detectionResult, DocumentAutoCaptureResult documentResult, Continuation<? super ProcessingResultUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.analyzer = analyzer;
        this.detectionResult = detectionResult;
        this.documentResult = documentResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableState;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        mutableState = DocumentAutoCaptureAnalyzer.getMutableStateFlow(this.analyzer);
        DocumentProcessor.ProcessingResult processingResult = this.detectionResult;
        DocumentAutoCaptureResult documentResult = this.documentResult;
        DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer = this.analyzer;
        // Retries until compareAndSet succeeds, so concurrent changes from consumeEvent are not
        // overwritten.
        while (true) {
            Object value = mutableState.getValue();
            SydeVioState sydeVioState = (SydeVioState) value;
            // The new events are the current ones plus CANDIDATE_SELECTION_STARTED when
            // isCandidateSelection holds; otherwise plus CAPTURED when a result exists; otherwise
            // nothing is added. Example: phase CANDIDATE_SELECTION, not yet acknowledged, with a
            // non-null result adds only CANDIDATE_SELECTION_STARTED for this frame, while any
            // other phase with a non-null result adds CAPTURED.
            if (mutableState.compareAndSet(value, SydeVioState.copy$default(sydeVioState, processingResult.getDetection(), processingResult.getPhase(), documentResult, AdapterUtil.union(((SydeVioState) documentAutoCaptureAnalyzer.getCaptureState().getValue()).getEvents(), DocumentAutoCaptureAnalyzer.isCandidateSelection(documentAutoCaptureAnalyzer, processingResult.getPhase()) ? AdapterUtil.setOf(SydeVioState.CaptureEvent.CANDIDATE_SELECTION_STARTED) : AdapterUtil.union(AdapterUtil.emptySet(), documentResult != null ? AdapterUtil.setOf(SydeVioState.CaptureEvent.CAPTURED) : AdapterUtil.emptySet())), null, 16))) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance with the same captured values, so each launch runs on its own
        // object.
        return (Continuation<Unit>) (Continuation) new ProcessingResultUpdater(this.analyzer, this.detectionResult, this.documentResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessingResultUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
