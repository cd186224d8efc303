package app.otp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.CaptureEvent
import r.ekFg

object VerifyOtpScreenComposables {
    /**
     * Held in an object, so every caller shares this one lambda instance.
     */
    val verifyOtpScreenLambda: @Composable ekFg.() -> Unit = {
        Text(stringResource(CaptureEvent.tryCatchJump))
    }
}
