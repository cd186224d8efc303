/*
 * Wraps a no-argument Boolean lambda as a CaptureEvent.Condition and calls the lambda again on
 * each value() call.
 */
package ph.dranerex.tallano.ra.impl.ui.main

import capture.CaptureEvent
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Boolean-returning function to [CaptureEvent.Condition].
 *
 * @param function
 */
public class BooleanFunctionAdapter(private val function: Function0<Boolean>) : CaptureEvent.Condition, FunctionAdapter {
    public override fun value(): Boolean = function()

    public override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both use the wrapped function, so two adapters around the same lambda
     * compare equal; the other object must also be a FunctionAdapter, or the result is false.
     */
    public override fun equals(other: Any?): Boolean {
        return if (other is CaptureEvent.Condition && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
