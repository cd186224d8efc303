/*
 * Shows one bonus report on a detail screen. The view comes from the shared AboutScreenBinding
 * layout, and its toolbar is tied to the navigation controller. A Compose view inside it renders
 * BonusDetailScreen with the report taken from the navigation arguments.
 */
package ph.dranerex.tallano.sa.reports.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bonus.detail.BonusDetailFragmentArgs
import app.bonus.detail.BonusDetailScreen
import app.theme.AppTheme
import app.ui.binding3.AboutScreenBinding
import androidx.navigation.ui.setupWithNavController

class BonusDetailFragment : Fragment() {
    /**
     * Holds this fragment's navigation arguments, read lazily from its arguments Bundle.
     * bonusDetailArgument is the report that BonusDetailDestination stored there.
     */
    private val viewModel by navArgs<BonusDetailFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return AboutScreenBinding
            .inflate(inflater, container, false).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView instead of inflating a second copy.
        val binding = AboutScreenBinding.bind(view)
        val navController = findNavController()
        // The toolbar then shows the current destination's label and an up button that navigates
        // through this controller.
        binding.toolbar.setupWithNavController(navController)
        // Ties disposal of the composition to the fragment view's lifecycle, so it is released
        // when the view is destroyed even if the fragment stays on the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            AppTheme(false) {
                BonusDetailScreen(
                    bonusReport = viewModel.bonusDetailArgument,
                )
            }
        }
    }
}
