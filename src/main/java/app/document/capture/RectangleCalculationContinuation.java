/*
 * Coroutine body that publishes a computed PlaceholderRectangles value into the analyser's mutable
 * state flow. create copies the captured analyser and rectangles into a fresh instance for each
 * launch, invoke builds that instance and runs it at once, and invokeSuspend does the work without
 * ever suspending.
 */
package app.document.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.bribetra.dot.document.autocapture.DefaultDocumentAutoCaptureAnalyzer$calculateAndPostRectangles$1", f = "DefaultDocumentAutoCaptureAnalyzer.kt", l = {}, m = "invokeSuspend")
final class RectangleCalculationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final DocumentAutoCaptureAnalyzer analyzer;

    final PlaceholderRectangles rectangles;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A fresh instance per call keeps each coroutine's continuation state separate while
        // sharing the same analyser and rectangles.
        return (Continuation<Unit>) (Continuation) new RectangleCalculationContinuation(analyzer, rectangles, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RectangleCalculationContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    RectangleCalculationContinuation(DocumentAutoCaptureAnalyzer documentAutoCaptureAnalyzer, PlaceholderRectangles placeholderRectangles, Continuation<? super RectangleCalculationContinuation> completion) {
        super(2, (Continuation) completion);
        this.analyzer = documentAutoCaptureAnalyzer;
        this.rectangles = placeholderRectangles;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the exception if the coroutine was resumed with a failure, before any state is
        // touched.
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = DocumentAutoCaptureAnalyzer.getMutableState(this.analyzer);
        PlaceholderRectangles placeholderRectangles = this.rectangles;
        // Retry until the new rectangles replace the current value atomically
        do {
        } while (!stateFlow.compareAndSet(stateFlow.getValue(), placeholderRectangles));
        // MutableStateFlow compares values with equals, so when the new rectangles equal the
        // current ones, collectors see no new emission.
        return Unit.INSTANCE;
    }
}
