/*
 * Hosts a Compose verification-option screen inside a fragment view and passes its outcomes to
 * subclasses. Subclasses supply the argument, which reaches the view model factory through Hilt
 * creation extras, and handle the sent and expired callbacks that the screen invokes. The layout
 * is inflated in onCreateView, and onViewCreated then fills its compose view.
 */
package otp.ui.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.lifecycle.withCreationCallback
import app.theme.AppTheme
import binding3.viewBinding
import ph.dranerex.tallano.otp.databinding.FragmentOtpBinding
import ph.dranerex.tallano.otp.model.presentation.OtpSession
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument

internal abstract class VerificationOptionFragment : Fragment() {

    protected abstract val argument: VerificationOptionArgument

    /**
     * The factory sees argument only when the view model is first created; later reads reuse the
     * stored instance.
     */
    private val viewModel by viewModels<VerificationOptionViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: VerificationOptionViewModel.ViewModelFactory ->
                factory.create(argument)
            }
        },
    )

    /**
     * This binds to the view returned by onCreateView, so it is only valid between view creation
     * and destruction.
     */
    private val binding by viewBinding(FragmentOtpBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentOtpBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // Ties disposal to the view lifecycle, so a rebuilt view does not keep the previous
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    Surface {
                        VerificationOptionScreen(
                            viewModel = viewModel,
                            onOtpSent = ::onOtpSent,
                            onSessionExpired = ::onSessionExpired,
                        )
                    }
                }
            }
        }
    }

    protected abstract fun onOtpSent(otpSession: OtpSession)

    protected abstract fun onSessionExpired(errorMessage: String)

    /**
     * This reads the binding, so call it only once the view exists. By default it has no drawer,
     * and its fallback returns false when up navigation is not handled.
     */
    protected fun setupToolbar(
        navController: NavController,
        configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build(),
    ) {
        binding.toolbar.setupWithNavController(navController, configuration)
    }
}
