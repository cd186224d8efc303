/*
 * Coroutine body that replaces the analyzer's shared state flow with a fresh SydeVioState carrying
 * only the READY capture event. The runtime calls invoke with a scope and a continuation, which
 * builds a new instance through create and runs invokeSuspend once. That body never suspends, so
 * it finishes in a single step and returns Unit.
 */
package app.document.capture;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
    c = "com.bribetra.dot.document.autocapture.DefaultDocumentAutoCaptureAnalyzer$initialize$1",
    f = "DefaultDocumentAutoCaptureAnalyzer.kt",
    l = {},
    m = "invokeSuspend"
)
final class AutoCaptureInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    final DocumentAutoCaptureAnalyzer analyzer;

    AutoCaptureInitializer(DocumentAutoCaptureAnalyzer analyzer, Continuation<? super AutoCaptureInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.analyzer = analyzer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure passed in by the resumed continuation before the state is touched.
        ResultKt.throwOnFailure(obj);

        MutableStateFlow mutableState = DocumentAutoCaptureAnalyzer.getMutableStateFlow(this.analyzer);
        Object value;
        // Compare-and-set loop: if another writer changes the flow between getValue and
        // compareAndSet, the swap fails and the loop reads again, so the new state is written
        // without losing a race. The value read each time is not carried into the new state.
        do {
            value = mutableState.getValue();
            SydeVioState currentState = (SydeVioState) value;
        } while (!mutableState.compareAndSet(value, new SydeVioState(SetsKt.setOf(SydeVioState.CaptureEvent.READY), 23)));

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AutoCaptureInitializer(this.analyzer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoCaptureInitializer) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
