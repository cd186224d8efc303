/*
 * Holds a reusable RowScope composable that shows the CaptureEvent.tryCatchJump string resource as
 * text.
 */
package app.otp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import resources.CaptureEvent

object VerifyOtpScreenComposables {
    val verifyOtpScreenLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(CaptureEvent.tryCatchJump))
    }
}
