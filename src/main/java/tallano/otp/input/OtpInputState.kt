package tallano.otp.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

/**
 * The OTP code being typed on the verification screen. Kept in the screen (not the view model),
 * so only a submit sends the code on.
 */
@Stable
class OtpInputState(initialCode: String = "") {
    var otpCode by mutableStateOf(initialCode)
        private set

    fun onInputOtp(input: String) {
        otpCode = input
    }

    /** Verify can be pressed once a code is typed and no request runs. */
    fun isVerifyEnabled(isLoading: Boolean): Boolean = !isLoading && otpCode.isNotBlank()

    companion object {
        val Saver: Saver<OtpInputState, String> = Saver(
            save = { it.otpCode },
            restore = { OtpInputState(it) },
        )
    }
}

/** The typed code survives recomposition and configuration changes. */
@Composable
fun rememberOtpInputState(): OtpInputState = rememberSaveable(saver = OtpInputState.Saver) { OtpInputState() }
