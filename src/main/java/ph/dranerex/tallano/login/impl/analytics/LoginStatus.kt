/*
 * Login outcome, serialized as the status field of the analytics payload.
 */
package ph.dranerex.tallano.login.impl.analytics

enum class LoginStatus {
    SUCCESS, FAILED
}
