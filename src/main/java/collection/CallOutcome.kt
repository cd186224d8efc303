/*
 * Lists the possible results of a collection call.
 */
package collection

enum class CallOutcome {
    COMPLETED,
    CALL_BACK,
    REFUSE_TO_PAY,
    PROMISE_TO_PAY,
    PAYMENT_HOLIDAY,
}
