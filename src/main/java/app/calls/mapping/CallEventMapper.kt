/*
 * Converts call events to call types; every ended event maps to an outgoing call.
 */
package app.calls.mapping

import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import ph.dranerex.tallano.sa.calls.data.entities.CallType

fun CallEvent.toCallType(): CallType = when (this) {
    is CallEvent.Ended -> CallType.OUTGOING_CALL
    is CallEvent.Cancelled -> CallType.CANCELLED_CALL
}
