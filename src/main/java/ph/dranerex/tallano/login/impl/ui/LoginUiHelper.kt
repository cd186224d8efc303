/*
 * Declares an empty class with no members, state or behaviour.
 */
package ph.dranerex.tallano.login.impl.ui

class LoginUiHelper {
}
