/*
 * Contract for the camera startup state machine: ask whether it is running, request a start, stop,
 * and dispatch pending transitions through three callbacks.
 */
package app.camera2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface StateMachine {
    boolean isRunning();

    void dispatchTransitions(Function0<Unit> onInitializationNeeded, Function0<Unit> onStartingFinished, Function0<Unit> onStoppingFinished);

    void requestStart();

    boolean stop();
}
