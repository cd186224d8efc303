/*
 * Banner content for an animated visibility scope that shows the submit-attendance message text.
 */
package app.attendance.submit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.MessageBanner
import app.res.primary.StringRefs

internal val SubmitAttendanceLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
  MessageBanner(stringResource(StringRefs.submitAttendanceMessage))
}
