/*
 * Hosts a Compose screen under a toolbar. The view comes from the toolbar-plus-compose binding,
 * and once it exists the host activity sets up the toolbar. The compose view then renders
 * CaltaLinScreen with the fragment-scoped view model, opening on the page picked by the navigation
 * argument's lead category.
 */
package ph.dranerex.tallano.dsm.impl.caltalin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.ComposeToolbarBinding
import app.theme.AppTheme
import app.util.ToolbarHost as NavigationHost

class CaltaLinFragment : CaltaLinBaseFragment() {

    private val viewModel: CaltaLinViewModel by viewModels()

    // region Logic
    private val navArgs : CaltaLinFragmentArgs by navArgs()
    // endregion Logic

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeToolbarBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ComposeToolbarBinding.bind(view)

        // initialize toolbar
        val toolbarHost = activity as NavigationHost
        // The host activity must implement the toolbar host, or the cast above throws
        // ClassCastException before any content is set.
        toolbarHost.setupToolbar(binding.toolbar)

        // This disposes the composition when the fragment's view tree lifecycle is destroyed, not
        // when the fragment itself is.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme(false) {
                // The start page is the enum ordinal, so reordering the category constants changes
                // which page opens; the first constant opens page 0.
                CaltaLinScreen(
                    viewModel = viewModel,
                    initialPage = navArgs.leadCategory.ordinal
                )
            }
        }
    }
    // endregion Lifecycle
}
