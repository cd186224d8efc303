/*
 * Hosts the PIN-nomination screen. The fragment inflates a view-binding layout, ties its toolbar
 * to the NavController and renders the Compose NominatePinScreen inside it. When the screen
 * reports a chosen PIN through its callback, the fragment wraps that PIN in a ConfirmPinArgument,
 * builds confirm-PIN directions and passes them to navigateSafely.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.common.navigateSafely
import databinding.NominatePinBinding
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinArgument
import app.theme.AppTheme

internal class NominatePinFragment : NominatePinFragmentBase() {

    /**
     * viewModels() scopes this instance to the fragment, so the screen's state outlives recreation
     * of the view.
     */
    private val viewModel: NominatePinViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NominatePinBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is rebuilt from the view that onCreateView inflated, so it is not kept past
        // this view's lifetime.
        val binding = NominatePinBinding.bind(view)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)
        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment's own, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    Surface(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        NominatePinScreen(
                            viewModel = viewModel,
                            onNavigateToConfirmPin = { pinCode ->
                                ConfirmPinNavigation.toConfirmPin(
                                    confirmPinArgument = ConfirmPinArgument(
                                        pinCode = pinCode,
                                    ),
                                ).also { navDirection ->
                                    navController.navigateSafely(navDirection)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
