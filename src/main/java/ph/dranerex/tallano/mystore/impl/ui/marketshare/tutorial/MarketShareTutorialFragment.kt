/*
 * Hosts the market share tutorial. The fragment inflates a layout holding a toolbar and a Compose
 * view, and wires the toolbar to the navigation controller. It then renders
 * MarketShareTutorialScreen with myStore from the navigation arguments. Back in the screen pops
 * the back stack, while next sends a package broadcast and then triggers the injected
 * myStoreNavigation action.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.MarketShareTutorialBinding
import javax.inject.Inject
import app.ui.drawer.Action
import app.theme.AppTheme
import app.util.sendBroadcastToPackage

@AndroidEntryPoint
class MarketShareTutorialFragment: BaseMarketShareTutorialFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, which here happens during
     * composition.
     */
    private val viewModel by navArgs<MarketShareTutorialFragmentArgs>()

    @Inject
    lateinit var myStoreNavigation: Action

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return MarketShareTutorialBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(MarketShareTutorialBinding.bind(view)) {
            toolbar.apply {
                setupWithNavController(findNavController())
                // Replaces the up action set above with a listener that navigates up.
                setNavigationOnClickListener { findNavController().navigateUp() }
            }
            composeView.apply {
                // Disposes the composition when the fragment's view tree lifecycle is destroyed,
                // so it follows the view rather than the fragment instance.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme(darkTheme = false) {
                        val navController = findNavController()
                        // remember keeps one lambda per controller, so recomposition does not hand
                        // the screen a new callback each time.
                        val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
                        val onFinish = remember(this@MarketShareTutorialFragment) { { finishTutorial() } }

                        MarketShareTutorialScreen(
                            onBack = onBack,
                            onNext = onFinish,
                            myStore = viewModel.myStore
                        )
                    }
                }
            }
        }
    }

    private fun finishTutorial() {
        // The broadcast is skipped when the fragment has no context, but myStoreNavigation is
        // still triggered afterwards.
        context?.sendBroadcastToPackage(Intent("ACTION_FINISHED_TUTORIAL"))
        myStoreNavigation.onTriggered()
    }

}
