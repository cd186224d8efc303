/*
 * Builds VerificationOptionViewModel over an OtpUseCase stub whose calls both throw a
 * ForbiddenError. It expects the content state to settle on ErrorState carrying that same error,
 * which is the state that offers retry.
 */
package otp.ui.option

import android.app.Application
import app.auth.session.AuthOtpSession
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import otp.OtpUseCase
import ph.dranerex.tallano.exceptions.ApiError
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import ph.dranerex.tallano.otp.ui.option.VerificationOptionArgument
import server.eventually

/** Choosing the OTP channel: when the channels cannot be listed (refused, not an expired session), retry is offered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationOptionViewModelTest {

    @Test
    fun refusedListingShowsTheErrorWithRetry() {
        // A refusal, not an expired session, is the case the test is about.
        val refused = ForbiddenError(ApiError(code = "ATH40301", message = "Access denied"))
        val repository = object : OtpUseCase {
            override suspend fun getTwoFactorAuthMethods(accountId: String): List<OtpOption> = throw refused
            // sendOtp throws too, so whichever call the view model makes fails the same way.
            override suspend fun sendOtp(accountId: String, otpOption: OtpOption): AuthOtpSession = throw refused
        }
        // The session expires five minutes from now, so it is still valid when the listing is
        // refused.
        val viewModel = VerificationOptionViewModel(repository, VerificationOptionArgument("session", LocalDateTime.now().plusMinutes(5)))

        // Loading runs asynchronously, so the assertion is retried until it holds. Equality needs
        // the very refused instance as the cause.
        eventually { assertEquals(ContentState.ErrorState(cause = refused), viewModel.container.stateFlow.value.contentState) }
    }
}
