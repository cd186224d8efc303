/*
 * Shows a Material 3 date picker dialog that opens on a given date, or on today when none is
 * given, and hands the chosen day back as a LocalDate. Dates enter and leave the picker as epoch
 * milliseconds at UTC midnight. Using the same zone both ways keeps the calendar day intact
 * through the round trip. Cancel and dismiss requests both go to onDismiss without calling
 * onConfirm.
 */
package app.camera3

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import ph.dranerex.tallano.R
import tallano.designsystem.component.TallanoLabeledTextButton
import tallano.designsystem.component.TallanoTextButton
import androidx.compose.material3.DatePicker

@Suppress("LongMethod")
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TallanoDatePickerDialog(
    date: LocalDate?,
    onConfirm: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Today is read in the device zone, then pinned to UTC midnight. Converting that to millis and
    // back at UTC gives the same LocalDate.
    val initialDate = date?.atStartOfDay(ZoneOffset.UTC)
        ?: LocalDate.now().atStartOfDay(ZoneOffset.UTC)
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDate.toInstant().toEpochMilli(),
    )
    // The picker state lives outside this dialog call, so the selection is read from it when
    // confirm is clicked.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TallanoLabeledTextButton(
                onClick = {
                    // No selection falls back to the epoch
                    val millis = datePickerState.selectedDateMillis ?: 0L
                    val selectedDate = Instant.ofEpochMilli(millis)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDate()
                    onConfirm(selectedDate)
                },
                text = stringResource(R.string.confirm),
                compact = true,
            )
        },
        dismissButton = {
            TallanoTextButton(onClick = onDismiss, compact = true) {
                Text(stringResource(R.string.cancel))
            }
        },
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        colors = DatePickerDefaults.colors(containerColor = MaterialTheme.colors.surface),
    ) {
        DatePicker(state = datePickerState)
    }
}
