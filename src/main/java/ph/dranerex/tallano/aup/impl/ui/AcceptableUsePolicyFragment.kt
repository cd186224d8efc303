/*
 * Shows the acceptable use policy screen in a Compose view. The view model is built through a Hilt
 * creation callback that gives it a fixed PDF path in the app's files directory. Acknowledging
 * launches `accountNavigation` and then finishes the host activity. Cancelling only finishes it.
 */
package ph.dranerex.tallano.aup.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import app.theme.AppTheme
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.File
import javax.inject.Inject
import app.navigation.AnalyticsTracker as AccountNavigation

public class AcceptableUsePolicyFragment : AcceptableUsePolicyFragmentBase() {
    @Inject
    public lateinit var accountNavigation: AccountNavigation

    /**
     * The view model is scoped to this fragment. The extras lambda calls `requireContext()`, so
     * the view model must first be read only after the fragment is attached.
     */
    private val viewModel: AcceptableUsePolicyViewModel by viewModels(
        ownerProducer = { this },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: AcceptableUsePolicyViewModel.ViewModelFactory ->
                factory.create(
                    outputFile = File(requireContext().filesDir, "it-acceptable-use-policy.pdf"),
                )
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        content {
            AppTheme(false) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // `onAcknowledged` calls navigation before `finish()`, so the next screen
                    // starts while the activity context is still live. `onCancel` finishes without
                    // navigating.
                    AcceptableUsePolicyScreen(
                        onAcknowledged = {
                            accountNavigation.navigate(requireContext())
                            requireActivity().finish()
                        },
                        onCancel = requireActivity()::finish,
                        viewModel = viewModel,
                    )
                }
            }
        }
}
