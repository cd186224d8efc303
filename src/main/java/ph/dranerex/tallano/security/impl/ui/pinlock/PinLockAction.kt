/*
 * Serializable one-off outcomes of the PIN lock screen: PIN accepted, or re-login required.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import java.io.Serializable

sealed interface PinLockAction : Serializable {

    data object OnValidPin : PinLockAction

    data object OnMustReLogin : PinLockAction
}
