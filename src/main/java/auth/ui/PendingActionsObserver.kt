/*
 * Contract for watching pending authentication actions through a lifecycle owner and a fragment
 * result owner, then acting on them in a fragment.
 */
package auth.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentResultOwner as DialogButtons
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

interface PendingActionsObserver {
    fun observeActions(
        lifecycleOwner: LifecycleOwner,
        buttons: DialogButtons,
        onStateChanged: (AuthenticationPendingActions) -> Unit,
    )
    
    fun handleActions(fragment: Fragment, actions: AuthenticationPendingActions)
}
