/*
 * Hosts the QR generation screen. It inflates a layout with a toolbar and a compose view, gives
 * the toolbar to the activity, and renders GenerateQrScreen with the fragment-scoped
 * GenerateQrViewModel.
 */
package ph.dranerex.tallano.sa.generateqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import app.ui.binding3.ComposeHostBinding
import app.util.ToolbarHost as NavigationHost

class GenerateQrFragment : GenerateQrFragmentBase() {
    private val viewModel by viewModels<GenerateQrViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return ComposeHostBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ComposeHostBinding.bind(view)
        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)
        binding.composeView.apply {
            // Disposes the composition when the fragment's view is destroyed, even while the
            // fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    GenerateQrScreen(viewModel)
                }
            }
        }
    }
}
