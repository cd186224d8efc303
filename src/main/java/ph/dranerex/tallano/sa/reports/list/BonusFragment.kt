/*
 * Shows the bonus report list and navigates to a report's detail. The fragment inflates the shared
 * AboutScreenBinding layout and hands its toolbar to the hosting activity. It renders BonusScreen
 * in the Compose view with a fragment-scoped BonusViewModel, and a clicked report becomes a
 * BonusDetailDestination passed to navigateSafely.
 */
package ph.dranerex.tallano.sa.reports.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import app.theme.AppTheme
import app.ui.binding3.AboutScreenBinding
import app.util.ToolbarHost as NavigationHost

class BonusFragment : BonusFragmentBase() {

    /**
     * Scoped to this fragment, so it outlives view recreation, such as returning from the detail
     * screen, until the fragment itself is destroyed.
     */
    private val viewModel by viewModels<BonusViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AboutScreenBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement ToolbarHost, imported here as NavigationHost, or the
        // cast below throws a ClassCastException.
        val binding = AboutScreenBinding.bind(view)

        (activity as NavigationHost)
            .setupToolbar(binding.toolbar)

        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {

            AppTheme(false) {
                BonusScreen(
                    viewModel = viewModel,
                    onItemClick = {
                        findNavController().navigateSafely(
                            BonusDetailDestination.create(
                                bonusDetailArgument = it
                            )
                        )
                    }
                )
            }
        }
    }
}
