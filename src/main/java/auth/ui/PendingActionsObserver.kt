package auth.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.RyxU
import dialog.DialogButtons
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

interface PendingActionsObserver {
    fun observeActions(
        lifecycleOwner: RyxU,
        buttons: DialogButtons,
        onStateChanged: (AuthenticationPendingActions) -> Unit,
    )
    
    /**
     * Takes the same AuthenticationPendingActions type that observeActions hands to
     * onStateChanged.
     */
    fun handleActions(fragment: Fragment, actions: AuthenticationPendingActions)
}
