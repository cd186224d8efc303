/*
 * Tracks camera startup and shutdown. requestStart and stop only set pending flags, and
 * dispatchTransitions later turns them into callbacks. Each dispatch runs initialization at most
 * once over the machine's life, then a pending stop callback, then a pending start callback.
 * Because compare-and-set clears each pending flag, repeated requests made before one dispatch
 * fire their callback only once.
 */
package app.camera2;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class StartupStateMachine implements StateMachine {
    /**
     * Set only after the initialization callback returns. If that callback throws, the flag stays
     * false and the next dispatch tries again.
     */
    private boolean initialized;
    private final AtomicBoolean running = new AtomicBoolean();
    private final AtomicBoolean startRequested = new AtomicBoolean();
    private final AtomicBoolean stopRequested = new AtomicBoolean();

    private final void notifyStoppingFinished(Function0<Unit> onStoppingFinished) {
        if (this.stopRequested.compareAndSet(true, false)) {
            onStoppingFinished.invoke();
        }
    }

    private final void notifyStartingFinished(Function0<Unit> onStartingFinished) {
        if (this.startRequested.compareAndSet(true, false)) {
            onStartingFinished.invoke();
            // Running turns true only after the start callback returns. If the callback throws,
            // the request is already cleared and running stays false.
            this.running.set(true);
        }
    }

    private final void notifyInitializationNeeded(Function0<Unit> onInitializationNeeded) {
        if (!this.initialized) {
            onInitializationNeeded.invoke();
            this.initialized = true;
        }
    }

    @Override // app.camera2.StateMachine
    public boolean isRunning() {
        return this.running.get();
    }

    @Override // app.camera2.StateMachine
    public void dispatchTransitions(Function0<Unit> onInitializationNeeded, Function0<Unit> onStartingFinished, Function0<Unit> onStoppingFinished) {
        Intrinsics.checkNotNullParameter(onInitializationNeeded, "onInitializationNeeded");
        Intrinsics.checkNotNullParameter(onStartingFinished, "onStartingFinished");
        Intrinsics.checkNotNullParameter(onStoppingFinished, "onStoppingFinished");
        notifyInitializationNeeded(onInitializationNeeded);
        notifyStoppingFinished(onStoppingFinished);
        notifyStartingFinished(onStartingFinished);
    }

    @Override // app.camera2.StateMachine
    public void requestStart() {
        this.startRequested.set(true);
    }

    @Override // app.camera2.StateMachine
    public boolean stop() {
        // Only a running machine can stop. Calling stop before any dispatched start returns false
        // and queues no stop callback.
        boolean stopped = this.running.compareAndSet(true, false);
        if (stopped) {
            this.stopRequested.set(true);
        }
        return stopped;
    }
}
