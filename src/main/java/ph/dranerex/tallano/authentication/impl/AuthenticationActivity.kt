/*
 * Hosts the authentication screens in a plain container and passes each change of pending actions
 * reported by the observer to the activity-scoped view model, which stores and saves them.
 */
package ph.dranerex.tallano.authentication.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import auth.ui.PendingActionsObserver
import authbinding.FragmentContainerBinding

class AuthenticationActivity : AuthenticationActivityBase() {
    /**
     * Must be assigned before onCreate reaches observeActions, because reading an unassigned
     * lateinit throws.
     */
    lateinit var authenticationResultContract: PendingActionsObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val authenticationViewModel = ViewModelProvider(this)[AuthenticationViewModel::class.java]

        val binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        authenticationResultContract.observeActions(
            lifecycleOwner = this,
            buttons = supportFragmentManager,
            onStateChanged = { actions -> authenticationViewModel.updatePendingActions(actions) }
        )
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                // NEW_TASK combined with CLEAR_TASK starts this screen as the root of a fresh task
                // and removes the activities already in it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
