/*
 * Kind of call reported in CallLogRequest: an outgoing call or a cancelled call.
 */
package ph.dranerex.tallano.sa.calls.data.entities

enum class CallType {
    OUTGOING_CALL,
    CANCELLED_CALL
}
