/*
 * Keeps pending authentication actions in a plain in-memory field, so they last only as long as
 * this instance.
 */
package app.auth.pending

import ph.dranerex.tallano.auth.AuthPreferences
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

class AuthPendingActionsStoreImpl(
    private val authStore: AuthPreferences
) : AuthPendingActionsStore {

    private var pendingActions: AuthenticationPendingActions? = null

    override fun setPendingActions(actions: AuthenticationPendingActions?) {
        pendingActions = actions
    }

    override fun getPendingActions(): AuthenticationPendingActions? {
        return pendingActions
    }

    override fun clearPending() {
        pendingActions = null
        // Only clearing promotes pending tokens; calling setPendingActions(null) drops the actions
        // without promoting them.
        authStore.promotePendingTokens()
    }
}
