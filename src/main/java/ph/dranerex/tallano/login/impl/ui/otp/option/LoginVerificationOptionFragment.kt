/*
 * Shows the login version of the verification-option screen. It reads its
 * VerificationOptionArgument from the navigation arguments and hands it to a Hilt-created view
 * model together with the system clock. It also exposes the same argument to the base fragment.
 * Once an OTP is sent, it navigates to OTP verification with the session id and the new session.
 * On session expiry, reported either by a view-model event or by the base-fragment callback, it
 * shows a message dialog.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.lifecycle.withCreationCallback
import app.ui.util.showIfAbsent
import otp.verification.state.OtpVerificationState
import java.time.Clock
import lifecycle.collectLifecycle
import app.ui.dialog2.MessageDialog
import app.common.navigateSafely
import ph.dranerex.tallano.login.impl.R
import ph.dranerex.tallano.login.impl.ui.otp.verification.LoginVerifyOtpArgument
import ph.dranerex.tallano.otp.model.presentation.OtpSession
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument

internal class LoginVerificationOptionFragment : VerificationOptionBaseFragment() {
    private val args: LoginVerificationOptionFragmentArgs by navArgs()

    /**
     * The assisted factory receives the argument and a default-zone clock only when the lazy
     * delegate first creates the view model, so args is read at that point.
     */
    private val viewModel by viewModels<LoginVerificationOptionViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LoginVerificationOptionViewModel.Factory> { factory -> factory.create(args.verificationOptionArgument, Clock.systemDefaultZone()) }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        setupToolbar(navController)
        // The result callback given here pops this screen off the back stack.
        MessageDialog.observeResult(viewLifecycleOwner, childFragmentManager, { navController.popBackStack() })
        // Only OnOtpSessionExpired events are acted on. Every other event is ignored.
        viewModel.collectLifecycle(viewLifecycleOwner) { event ->
            if (event is OtpVerificationState.OnOtpSessionExpired) {
                // Falls back to the otp_session_expired string when the event carries no message.
                val message = event.errorMessage ?: getString(R.string.otp_session_expired)
                MessageDialog.newInstance(message = message).showIfAbsent(childFragmentManager)
            }
        }
    }

    override val argument: VerificationOptionArgument
        get() = args.verificationOptionArgument

    /**
     * The session id comes from this screen's own argument, and the OTP session comes from the
     * send result.
     */
    override fun onOtpSent(otpSession: OtpSession) {
        findNavController().navigateSafely(
            VerifyOtpDirections.toVerifyOtp(
                LoginVerifyOtpArgument(
                    sessionId = args.verificationOptionArgument.sessionId,
                    otpSession = otpSession,
                ),
            ),
        )
    }

  override fun onSessionExpired(errorMessage: String) {
    MessageDialog.newInstance(errorMessage)
      .showIfAbsent(childFragmentManager)
  }
}
