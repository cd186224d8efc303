/*
 * Drives login OTP verification by plugging AuthRepository calls into the shared
 * VerifyOtpViewModel base. Entered codes are checked against the login session id, and requesting
 * a fresh code refreshes the validity time. Failures go through mapError, which picks an event
 * first by exception type and then by server error code, falling back to OnError for anything
 * unrecognised. requestResendOtp starts a countdown to the session timeout that ends by posting an
 * OnOtpSessionExpired side effect.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.TooManyRequestsError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import ph.dranerex.tallano.otp.ui.verification.OtpVerificationEvent
import ph.dranerex.tallano.otp.ui.verification.OtpVerificationEvent.OnError
import ph.dranerex.tallano.otp.ui.verification.OtpVerificationEvent.OnOtpFailure
import ph.dranerex.tallano.otp.ui.verification.OtpVerificationEvent.OnOtpGeneralError
import ph.dranerex.tallano.otp.ui.verification.VerifyOtpViewModel
import otp.verification.state.OtpVerificationState.OnOtpSessionExpired
import auth.repository.AuthRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds
import java.time.Clock
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class LoginVerifyOtpViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: AuthRepository,
    private val args: LoginVerifyOtpArgument,
    private val clock: Clock
): VerifyOtpViewModel(savedStateHandle, args.otpSession.otpValidity) {

    override suspend fun verifyOtp(otp: String) {
        repository.verifyOtp(args.sessionId, otp)
    }

    /**
     * Generating a new OTP also yields its expiration, which is what this returns to the base
     * class as the new validity.
     */
    override suspend fun fetchOtpValidity(): LocalDateTime {
        return repository.generateOtp(args.sessionId).expiration
    }

    /**
     * Within each error type only the listed codes get a dedicated event. For example, a
     * ForbiddenError with any code other than "ATH40303" becomes OnError(e).
     */
    override suspend fun mapError(e: Throwable): OtpVerificationEvent {
        return when (e) {
            is ForbiddenError -> {
                e.error.let {
                    when (it.code) {
                        "ATH40303" -> {
                            OnOtpSessionExpired(it.message)
                        }

                        else -> OnError(e)
                    }
                }
            }

            is NotFoundError -> {
                e.error.let {
                    when (it.code) {
                        "ATH40401" -> {
                            OnOtpGeneralError(it.message)
                        }

                        else -> OnError(e)
                    }
                }
            }

            is UnprocessableEntityError -> {
                e.error.let {
                    when (it.code) {
                        "ATH42201", "ATH42202", "ATH42205" -> OnOtpFailure(it.message)
                        "ATH42203" -> {
                            // The message may be null, so it is replaced with an empty string,
                            // because this state's errorMessage is a non-null String.
                            OnOtpMaxAttemptReached(it.message ?: "")
                        }

                        else -> OnError(e)
                    }
                }
            }

            is TooManyRequestsError -> {
                e.error.let {
                    when (it.code) {
                        "ATH42901" -> {
                            OnOtpTooManyRequests(it.message ?: "")
                        }

                        else -> OnError(e)
                    }
                }
            }

            is ServerError -> {
                e.error.let {
                    when (it.code) {
                        "ATH50001" -> {
                            OnOtpGeneralError(it.message)
                        }

                        else -> OnError(e)
                    }
                }
            }

            else -> OnError(e)
        }
    }

    override suspend fun requestResendOtp(): Job = intent {
        // This is the number of whole seconds from now to the session timeout. For example, 90.7
        // seconds left gives 90.
        val countdownDuration = LocalDateTime.now(clock)
            .until(
                args.otpSession.sessionTimeout,
                ChronoUnit.SECONDS
            ).seconds
        val tickInterval = 1.seconds

        // Count down until the OTP session expires, then notify the UI
        viewModelScope.launch(EmptyCoroutineContext) {
            // With 90 seconds left this waits 90 one-second ticks before posting. A timeout
            // already reached or passed gives zero or a negative count, so the loop is skipped and
            // expiry posts at once. Because the job runs in viewModelScope, it is cancelled when
            // the ViewModel is cleared.
            for (i in countdownDuration.inWholeSeconds downTo 1) {
                delay(tickInterval)
            }
            postSideEffect(OnOtpSessionExpired())
        }
    }

    /**
     * Creates the ViewModel from the screen's argument and a Clock; the Clock supplies "now" for
     * the resend countdown.
     */
    interface LoginVerifyOtpViewModelFactory {
        fun create(
            args: LoginVerifyOtpArgument,
            clock: Clock
        ): LoginVerifyOtpViewModel
    }
}
