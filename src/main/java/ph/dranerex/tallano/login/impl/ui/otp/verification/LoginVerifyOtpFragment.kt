/*
 * Runs the login OTP verification screen on top of VerifyOtpBaseFragment and reports the outcome
 * back to the login flow before leaving. A Hilt creation callback builds the view model from the
 * navigation argument and the system clock. A successful verification reports true. Dismissing the
 * error dialog or cancelling the message dialog reports false. Both paths go through
 * popWithResult. Session expiry, reaching the attempt limit and too many requests are each shown
 * as a dialog, and closing it ends the flow.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.util.showIfAbsent
import app.ui.dialog.ErrorDialogFragment as ErrorDialog
import java.time.Clock
import app.login.LoginResultHandler
import app.ui.dialog2.MessageDialog
import app.common.navigateSafely
import otp.verification.state.OtpVerificationState
import otpui.R
import ph.dranerex.tallano.login.api.LoginFragmentResult
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument
import ph.dranerex.tallano.otp.ui.verification.OtpVerificationEvent

class LoginVerifyOtpFragment : VerifyOtpBaseFragment() {
    private val args by navArgs<LoginVerifyOtpFragmentArgs>()

    /**
     * The factory receives the navigation argument and a default-zone clock, so args must be
     * readable when the view model is first accessed.
     */
    override val viewModel: LoginVerifyOtpViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: LoginVerifyOtpViewModel.LoginVerifyOtpViewModelFactory ->
                factory.create(args.loginVerifyOtpArgument, Clock.systemDefaultZone())
            }
        }
    )

    override fun getOtpOption(): OtpOption {
        return args.loginVerifyOtpArgument.otpSession.otpOption
    }

    /**
     * Must be assigned before any result is delivered; otherwise popWithResult throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginResultContract: LoginResultHandler

    /**
     * Hands the result to loginResultContract first and only then pops this screen. The session id
     * from the navigation argument travels with the verified flag.
     */
    private fun popWithResult(isOtpVerified: Boolean) {
        val controller = findNavController()
        loginResultContract.deliverResult(
            module = this,
            result = LoginFragmentResult.OtpVerification(
                sessionId = args.loginVerifyOtpArgument.sessionId,
                isVerified = isOtpVerified
            )
        )
        controller.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(findNavController())

        // Listeners are registered on childFragmentManager, the same manager handleEffect shows
        // its dialogs on, so their results reach these callbacks.
        ErrorDialog.registerDialogResult(
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager,
            listener = { popWithResult(false) }
        )

        MessageDialog.registerDialogResult(
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager,
            onCancelled = { popWithResult(false) }
        )
    }

    override fun onOtpVerified() {
        popWithResult(true)
    }

    override fun onTryAnotherOption() {
        val argument = args.loginVerifyOtpArgument
        // Passes the session id and timeout to the option picker so the same session continues
        // there.
        navigateSafely(
            navController = findNavController(),
            direction = LoginVerifyOtpFragmentDirections.toOtpOption(
                VerificationOptionArgument(
                    argument.sessionId,
                    argument.otpSession.sessionTimeout
                )
            )
        )
    }

    override fun handleEffect(sideEffect: OtpVerificationEvent) {
        when (sideEffect) {
            is OtpVerificationState.OnOtpSessionExpired -> {
                showIfAbsent(
                    dialog = MessageDialog.newInstance(
                        message = sideEffect.errorMessage ?: getString(R.string.otp_sesion_expired
                        )
                    ),
                    manager = childFragmentManager,
                )
            }
            is OnOtpMaxAttemptReached -> {
                showIfAbsent(
                    dialog = ErrorDialog.newInstance(
                        message = sideEffect.errorMessage
                    ),
                    manager = childFragmentManager,
                )
            }
            is OnOtpTooManyRequests -> {
                showIfAbsent(
                    dialog = ErrorDialog.newInstance(
                        message = sideEffect.errorMessage
                    ),
                    manager = childFragmentManager,
                )
            }

            else -> Unit
        }
    }
}
