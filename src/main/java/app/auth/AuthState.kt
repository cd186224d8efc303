/*
 * Lists the authentication states a request can be tagged with.
 */
package app.auth

enum class AuthState {
    PUBLIC, PENDING_AUTH, PIN_LOCK
}
