/*
 * Drives an OTP verification screen as an Orbit container whose state holds the code's expiry
 * time, a resend-timer state and loading, error and verified fields. Subclasses supply the verify,
 * resend, expiry-fetch and error-mapping calls, and the UI sends its actions through onEvent. When
 * the container is created, it starts a countdown to the stored expiry and then calls
 * requestResendOtp. A resend fetches a fresh expiry, stores it and then restarts the countdown,
 * which reads the updated state.
 */
package ph.dranerex.tallano.otp.ui.verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.runIntent
import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

abstract class VerifyOtpViewModel(
  savedStateHandle: SavedStateHandle,
  otpValidity: LocalDateTime,
  private val clock: Clock = Clock.systemDefaultZone()
) : ContainerHost<VerifyOtpUiState, OtpVerificationEvent>,   ViewModel() {

  /**
   * Runs when the container starts: the countdown is launched first, then the initial resend
   * request.
   */
  override val container: Container<VerifyOtpUiState, OtpVerificationEvent> =
    container(VerifyOtpUiState(otpValidity = otpValidity), savedStateHandle) {
      startResendOtpCountDownTimer()
      requestResendOtp()
    }

  protected abstract suspend fun verifyOtp(otpCode: String)

  protected abstract suspend fun requestResendOtp(): Job

  protected abstract suspend fun fetchOtpValidity(): LocalDateTime

  protected abstract suspend fun mapError(error: Throwable): OtpVerificationEvent

  fun onEvent(event: VerifyOtpAction) = when (event) {
    is VerifyOtpAction.Submit -> onSubmit(event.otpCode)
    is VerifyOtpAction.ResendOtp -> resendOtpCode()
  }
  /**
   * Holds the running countdown so that a restart can cancel the previous one before launching
   * another.
   */
  private var countdownJob: Job? = null

  private fun startResendOtpCountDownTimer() = intent {
    val now = LocalDateTime.now(clock)

    // This is zero or negative once the expiry has passed; the loop below then runs no times and
    // the state goes straight to TimerFinished.
    val secondsUntilExpire = now.until(state.otpValidity, ChronoUnit.SECONDS)

    val secondsDuration = secondsUntilExpire.toDuration(DurationUnit.SECONDS)
    val delayDuration = 1.toDuration(DurationUnit.SECONDS)

    countdownJob?.cancel()

    // Ticks once per remaining second, then marks the timer as finished.
    countdownJob = viewModelScope.launch(EmptyCoroutineContext) {
      for (secondOfDay in secondsDuration.inWholeSeconds downTo 1) {
        // Splits the remaining seconds into minute and second fields, so 125 seconds becomes
        // 00:02:05 and the tick carries minute 2, second 5.
        LocalTime.ofSecondOfDay(secondOfDay.toInt().toLong()).also { localTime ->
          reduce { state.copy(resendOtpState = ResendOtpState.TimerTick(localTime.minute, localTime.second)) }
        }
        delay(delayDuration)
      }

      reduce { state.copy(resendOtpState = ResendOtpState.TimerFinished) }
    }
  }

  private fun onSubmit(otpCode: String) =
    runIntent(onError = { error ->
      mapError(error).also { event ->
        when (event) {
          is OtpVerificationEvent.OnOtpFailure -> {
            // OTP failures are shown inline, and a null message is stored as an empty string
            // rather than clearing the error.
            reduce { state.copy(isLoading = false, errorMessage = event.message ?: "") }
          }

          else -> {
            reduce { state.copy(isLoading = false) }
            // Any other mapped event reaches the UI as a one-off side effect.
            postSideEffect(event)
          }
        }
      }
    }, onAction = {
      reduce { state.copy(isLoading = true, errorMessage = null) }
      verifyOtp(otpCode)
      reduce { state.copy(isLoading = false, isVerified = true) }
    })

  /**
   * On failure the mapped event is posted and the timer state moves from Resending to
   * TimerFinished. On success the fetched expiry is stored before the countdown restarts, so the
   * new timer counts toward it.
   */
  private fun resendOtpCode() = runIntent(onError = { error ->
    postSideEffect(mapError(error))
    reduce { state.copy(resendOtpState = ResendOtpState.TimerFinished) }
  }, onAction = {
    reduce { state.copy(resendOtpState = ResendOtpState.Resending) }

    val updatedOtpValidity = fetchOtpValidity()

    reduce { state.copy(resendOtpState = ResendOtpState.Uninitialized, otpValidity = updatedOtpValidity) }

    startResendOtpCountDownTimer()
  })
}
