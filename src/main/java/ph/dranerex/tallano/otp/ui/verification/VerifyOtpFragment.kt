package ph.dranerex.tallano.otp.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import errors.ErrorMessages.getErrorMessage
import lifecycle.collectLifecycle
import ph.dranerex.tallano.otp.databinding.FragmentOtpBinding
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import resources.R
import app.theme.AppTheme
import binding3.viewBinding
import app.util.showViewSnackbarDefaults

/**
 * A fragment that is responsible for verifying an OTP. It sets up the UI for entering an OTP
 * and handles the OTP verification process through a [VerifyOtpViewModel].
 */
abstract class VerifyOtpFragment : Fragment()
{
    private val binding by viewBinding(FragmentOtpBinding::bind)
    private var snackbar: Snackbar? = null

    /**
     * Callback invoked when the OTP is successfully verified.
     */
    protected abstract fun onOtpVerified()

    /**
     * Callback invoked when the user chooses to try another OTP option.
     */
    protected abstract fun onTryAnotherOption()

    /**
     * Gets initial otp data
     *
     * @return [OtpOption]
     */
    protected abstract fun getOtpOption(): OtpOption

    /**
     * Handles effects that are not handled by this base fragment.
     */
    protected abstract fun handleEffect(event: OtpVerificationEvent)

    /**
     * The view model that backs the screen and emits its effects.
     */
    protected abstract val viewModel: VerifyOtpViewModel

    /**
     * Configures and sets up the toolbar for the fragment.
     *
     * @param navController The [NavController] used for navigation.
     * @param appBarConfiguration The [AppBarConfiguration] for the toolbar.
     */
    protected fun setupToolbar(
        navController: NavController,
        appBarConfiguration: AppBarConfiguration =
            AppBarConfiguration
                .Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
    ) {
        // The default configuration has no drawer, and its fallback returns false, so up at a
        // top-level destination does nothing further.
        val toolbar = binding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return FragmentOtpBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is tied to the old view, so it must not outlive it. The reference is
        // cleared here.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disposal follows the fragment's view lifecycle, not the fragment's, so recreated views
        // get a fresh composition.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            AppTheme(false) {
                Surface {
                    // Both the screen and the effect collector read viewModel. It must
                    // return the same instance, or effects come from a view model the screen does
                    // not use.
                    VerifyOtpScreen(
                        viewModel = viewModel,
                        otpOption = getOtpOption(),
                        onTryAnotherOptionClick = this::onTryAnotherOption,
                        onVerified = this::onOtpVerified
                    )
                }
            }
        }

        // Collection is bound to viewLifecycleOwner, so it stops before onDestroyView and restarts
        // with a new view.
        viewModel.collectLifecycle(viewLifecycleOwner) { effect ->
            when (effect) {
                is OtpVerificationEvent.OnOtpGeneralError -> {
                    // A null message shows an empty snackbar rather than being skipped.
                    val message = effect.message.orEmpty()
                    // Only the latest snackbar is kept, so an earlier one is no longer dismissed
                    // in onDestroyView.
                    snackbar = view.showViewSnackbarDefaults(
                        message = message,
                        actionLabel = getString(R.string.snackbar_action_label)
                    )
                }
                is OtpVerificationEvent.OnError -> {
                    val errorMessage = getErrorMessage(
                        effect.error
                    ).resolve(requireContext())

                    snackbar = view.showViewSnackbarDefaults(
                        message = errorMessage,
                        actionLabel = getString(R.string.snackbar_action_label)
                    )
                }
                else -> {
                    // Every other event is left entirely to the subclass.
                    handleEffect(effect)
                }
            }
        }
    }
}
