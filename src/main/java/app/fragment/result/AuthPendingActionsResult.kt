/*
 * Sends and receives AuthenticationPendingActions through the fragment result API under one fixed
 * request key. handleActions puts the value in a Bundle and sets it on the activity's
 * supportFragmentManager. observeActions registers a lifecycle-bound listener that reads the value
 * back and passes it to the callback. A listener only sees these results when the resultOwner it
 * is given is that same activity fragment manager.
 */
package app.fragment.result

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentResultOwner as DialogButtons
import auth.ui.PendingActionsObserver
import ph.dranerex.tallano.auth.model.presentation.AuthenticationPendingActions

/**
 * Passes [AuthenticationPendingActions] between fragments through the fragment result API.
 */
public class AuthPendingActionsResult : PendingActionsObserver {

    override fun handleActions(fragment: Fragment, result: AuthenticationPendingActions) {
        // When no started listener exists yet, the manager keeps this result until one starts, and
        // a later call replaces the kept value.
        fragment.requireActivity().supportFragmentManager.setFragmentResult(
            REQ_AUTH_PENDING_ACTIONS, bundleOf(
                RESULT_AUTH_PENDING_ACTIONS to result
            )
        )
    }

    override fun observeActions(
        lifecycleOwner: LifecycleOwner,
        resultOwner: DialogButtons,
        resultListener: Function1<AuthenticationPendingActions, Unit>
    ) {
        // The listener fires only while lifecycleOwner is at least STARTED and is dropped when it
        // is destroyed; registering again for this key replaces it.
        resultOwner.setFragmentResultListener(REQ_AUTH_PENDING_ACTIONS, lifecycleOwner) { requestKey, result ->
            deliverResult(resultListener, requestKey, result)
        }
    }

    private fun deliverResult(
        resultListener: Function1<AuthenticationPendingActions, Unit>,
        requestKey: String,
        result: Bundle
    ) {
        // The !! throws when the key is missing or holds another type; Bundles built by
        // handleActions always carry it under this key.
        val pending = BundleCompat.getParcelable(
            result,
            RESULT_AUTH_PENDING_ACTIONS,
            AuthenticationPendingActions::class.java,
        )!!
        resultListener.invoke(pending)
    }

    companion object {
        private const val REQ_AUTH_PENDING_ACTIONS = "REQ_AUTH_PENDING_ACTIONS"
        private const val RESULT_AUTH_PENDING_ACTIONS = "RESULT_AUTH_PENDING_ACTIONS"
    }
}
