/*
 * Hosts the PIN confirmation screen inside a toolbar layout and, once confirmation succeeds,
 * reports the result and closes the authentication flow. The navigation argument feeds the view
 * model's assisted factory. The layout inflated in onCreateView is bound again in onViewCreated to
 * connect the toolbar to the nav controller, and a Compose tree then renders ConfirmPinScreen. The
 * success callback first delivers a PinNomination(true) login result through the injected handler
 * and then dismisses via the authentication navigator, so the result is posted before the screen
 * leaves.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.theme.AppTheme
import auth.ui.AuthNavigator
import app.login.LoginResultHandler
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import toolbarbinding.ToolbarLayoutBinding as ConfirmPinFragmentBinding
import javax.inject.Inject
import ph.dranerex.tallano.login.api.LoginFragmentResult

@AndroidEntryPoint
internal class ConfirmPinFragment : ConfirmPinFragmentBase() {

    private val navArgs: ConfirmPinFragmentArgs by navArgs()
    /**
     * The creation callback passes the navigation argument into the Hilt assisted factory, so
     * navArgs must be readable whenever the view model is first created.
     */
    private val viewModel: ConfirmPinViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ConfirmPinViewModel.Factory> { factory ->
                factory.create(navArgs.confirmPinArgument)
            }
        },
    )

    @Inject
    lateinit var loginResultContract: LoginResultHandler

    @Inject
    lateinit var authenticationNavigation: AuthNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ConfirmPinFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ConfirmPinFragmentBinding.bind(view)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)
        binding.composeView.apply {
            // Disposes the composition when the view tree lifecycle is destroyed, tying it to the
            // fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        ConfirmPinScreen(viewModel, {
                            loginResultContract.deliverResult(this@ConfirmPinFragment, LoginFragmentResult.PinNomination(true))
                            authenticationNavigation.dismiss(navController)
                        })
                    }
                }
            }
        }
    }
}
