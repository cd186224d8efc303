/*
 * Remembers a VerifyOtpState across recomposition and saved-state recreation, saving only its code
 * string and rebuilding a fresh state from it.
 */
package app.otp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

private val VerifyOtpStateSaver = Saver(
    save = { state: VerifyOtpState -> state.code },
    restore = { code: String -> VerifyOtpState().also { it.code = code } }
)

@Composable
fun rememberVerifyOtpState(): VerifyOtpState {
    return rememberSaveable(saver = VerifyOtpStateSaver) { VerifyOtpState() }
}
