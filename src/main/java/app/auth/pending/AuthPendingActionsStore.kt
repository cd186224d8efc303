/*
 * Contract for holding one optional set of pending authentication actions, with a separate clear
 * step.
 */
package app.auth.pending

import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

interface AuthPendingActionsStore {

    fun setPendingActions(actions: AuthenticationPendingActions?)
    fun getPendingActions(): AuthenticationPendingActions?
    fun clearPending()
}
