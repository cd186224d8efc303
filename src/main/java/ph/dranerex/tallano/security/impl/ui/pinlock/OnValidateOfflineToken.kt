/*
 * Stateless singleton keypad key whose text form is fixed to its name.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import keypad.KeypadKey

internal data object OnValidateOfflineToken : KeypadKey {
    override fun toString(): String = "OnValidateOfflineToken"
}
