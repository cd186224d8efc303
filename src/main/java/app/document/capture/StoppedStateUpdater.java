/*
 * Coroutine body that DocumentAutoCaptureAnalyzer.updateStateStopped launches on the main scope to
 * mark the capture state as stopped. It runs straight through without suspending and writes the
 * flow through a compareAndSet loop, like ProcessingResultUpdater.
 */
package app.document.capture;

import kotlin.jvm.functions.Function2;
import collections.AdapterUtil;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "com.bribetra.dot.document.autocapture.DefaultDocumentAutoCaptureAnalyzer$updateStateStopped$1", f = "DefaultDocumentAutoCaptureAnalyzer.kt", l = {}, m = "invokeSuspend")
final class StoppedStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    final DocumentAutoCaptureAnalyzer analyzer;

    StoppedStateUpdater(DocumentAutoCaptureAnalyzer analyzer, Continuation<? super StoppedStateUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.analyzer = analyzer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableState;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        mutableState = DocumentAutoCaptureAnalyzer.getMutableStateFlow(this.analyzer);
        while (true) {
            Object value = mutableState.getValue();
            // The events argument is a new set holding only STOPPED, not a union with the existing
            // events as in ProcessingResultUpdater.
            SydeVioState copy = SydeVioState.copy$default((SydeVioState) value, null, null, null, AdapterUtil.setOf(SydeVioState.CaptureEvent.STOPPED), null, 23);
            if (mutableState.compareAndSet(value, copy)) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for each launch, carrying only the analyzer.
        return (Continuation<Unit>) (Continuation) new StoppedStateUpdater(this.analyzer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoppedStateUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
