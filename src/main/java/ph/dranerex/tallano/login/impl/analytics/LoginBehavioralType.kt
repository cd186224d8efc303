/*
 * Login behavioral types; SNA_LOGIN is the only value.
 */
package ph.dranerex.tallano.login.impl.analytics

enum class LoginBehavioralType {
    SNA_LOGIN
}
