/*
 * Holds one shared composable for a dialog text button's content, a Text showing the ButtonType
 * label string in the dialog dismiss color, reused as a single lambda instance by every caller.
 */
package app.compose.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import labels.ButtonType
import tallano.designsystem.component.DialogDefaults

internal object CalendarSingletons {
    /**
     * Content of a text button: its label text.
     */
    val calendarContentLambda1: @Composable (RowScope.() -> Unit) =
        @Composable {
            Text(
                text = stringResource(ButtonType.Label),
                color = DialogDefaults.dismissTextColor(),
            )
        }
}
