/*
 * Shows the profile screen inside a fragment. The view is inflated from a compose-screen binding.
 * Once the view exists, the toolbar is handed to the host activity. The ComposeView then gets the
 * themed ProfileScreen, backed by a fragment-scoped ProfileViewModel.
 */
package ph.dranerex.tallano.sa.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.ui.binding3.ComposeScreenBinding
import app.util.ToolbarHost as NavigationHost
import app.theme.AppTheme

class ProfileFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = ComposeScreenBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationHost.
        ComposeScreenBinding.bind(view).apply {
            (requireActivity() as NavigationHost).setupToolbar(toolbar)

            // The composition is disposed with the view's lifecycle, not the fragment's, so a
            // recreated view gets a fresh composition.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                AppTheme(false) {
                    ProfileScreen(viewModel)
                }
            }
        }
    }
}
