/*
 * Hosts the store screen in a Compose view inside an inflated layout and picks a tutorial flow or
 * the live store screen from a navigation argument. The toolbar goes to the host activity before
 * content is set. In the live flow, store clicks open market share and the view model drives the
 * screen. In the tutorial flow, back runs the drawer action and broadcasts a tooltip intent. A
 * result from market share sends a refresh event to the view model.
 */
package ph.dranerex.tallano.mystore.impl.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import app.common.navigateSafely
import databinding.FragmentMyStoreBinding
import app.ui.drawer.Action
import app.util.ToolbarHost as NavigationHost
import app.util.sendBroadcastToPackage
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareFragment
import app.theme.AppTheme

class MyStoreFragment : BaseFragment() {

    private val viewModel: MyStoreViewModel by viewModels()

    private val navArgs: MyStoreFragmentArgs by navArgs()

    /**
     * Must be assigned before the tutorial's back callback runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myStoreNavigation: Action

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val root = FragmentMyStoreBinding.inflate(inflater, container, false).root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebinds the inflated view so that no binding field outlives the view.
        val binding = FragmentMyStoreBinding.bind(view)

        // Throws ClassCastException if the host activity does not implement the toolbar host type.
        val navigationHost = requireActivity() as NavigationHost
        val toolbar = binding.toolbar

        navigationHost.setupToolbar(toolbar)

        binding.composeView.apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not just
            // until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    if (navArgs.isTutorial) {
                        // Runs after each successful composition, so the tutorial's toolbar
                        // navigation click stays a no-op after setupToolbar.
                        SideEffect {
                            toolbar.setupNavigationOnClickListener()
                        }

                        MyStoreTutorialScreen(
                            onNext = {
                                navigateSafely(
                                    navController = findNavController(),
                                    direction = MyStoreFragmentDirections.toMarketShareTutorial(it)
                                )
                            },
                            onBack = {
                                myStoreNavigation.onTriggered()
                                // Fragment context, not the ComposeView's
                                this@MyStoreFragment.context?.sendBroadcastToPackage(Intent("ACTION_DRAWER_TOOLTIP"))
                            }
                        )
                    } else {
                        MyStoreScreen(
                            onStoreClick = {
                                navigateSafely(
                                    navController = findNavController(),
                                    direction = MyStoreFragmentDirections.toMarketShare(it)
                                )
                            },
                            viewModel = viewModel
                        )
                    }
                }
            }
        }

        // Tied to the view lifecycle owner; any result triggers a refresh whatever its payload.
        MarketShareFragment.listenForResult(
            lifecycleOwner = viewLifecycleOwner,
            resultOwner = parentFragmentManager,
            resultListener = { viewModel.handleEvent(MyStoreEvent.OnRefresh) }
        )
    }

    private fun MaterialToolbar.setupNavigationOnClickListener() {
        setNavigationOnClickListener { /* no-op */ }
    }
}
