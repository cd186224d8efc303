/*
 * Holds composable lambdas as fixed object values, so each lambda instance is created once and
 * reused. They nest: dialogWindowContent opens a Dialog whose content is calendarLabelContent, a
 * size-bounded Surface that in turn shows datePickerContent, a calendar with a default state,
 * today's date and no-op callbacks.
 */
package marketshare.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.time.LocalDate
import tallano.designsystem.component.DialogDefaults

object CalendarComposableSingletons {

    /**
     * Cancel label in the dialog dismiss colour, shaped for a button's RowScope content slot.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            color = DialogDefaults.dismissTextColor()
        )
    }

    /**
     * Every callback is empty, so taps here change nothing; LocalDate.now() is read again each
     * time this lambda recomposes.
     */
    val datePickerContent: @Composable () -> Unit = {
        val date = LocalDate.now()
        MarketShareCalendarContent(
            state = MarketShareCalendarUiState(),
            selectedDate = date,
            onCalendarInteraction = {},
            onSelectButtonClick = {},
            onDismissRequest = {}
        )
    }

    val calendarLabelContent: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .height(CalendarDimens.dialogHeight)
                .widthIn(max = CalendarDimens.dialogWidth),
            shape = MaterialTheme.shapes.medium,
            content = datePickerContent,
        )
    }

    /**
     * usePlatformDefaultWidth = false lets the Surface's own bounds (up to 568 dp wide, 340 dp
     * high) apply; the empty onDismissRequest means back presses and outside taps do not close it.
     */
    val dialogWindowContent: @Composable () -> Unit = {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false),
            content = calendarLabelContent
        )
    }
}
