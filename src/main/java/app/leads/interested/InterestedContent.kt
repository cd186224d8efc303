/*
 * Shows a bold title above two fields: one shows the selected date and one the selected time, each
 * drawn with UpdateLeadTextField. The function keeps no state of its own. The caller passes in
 * both display strings and both click callbacks. It must also handle each click and pass back
 * updated strings.
 */
package app.leads.interested

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.res.primary.StringRefs
import ph.dranerex.tallano.sa.leads.update.UpdateLeadTextField

@Composable
fun InterestedContent(
    onDateClick: () -> Unit,
    onTimeClick: () -> Unit,
    selectedDate: String,
    selectedTime: String,
    modifier: Modifier = Modifier
) {
    // The modifier affects only this outer column, since both fields are called without one and
    // use their default Modifier.
    Column(modifier = modifier) {
        Text(
            text = stringResource(StringRefs.interested_content_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(Modifier.height(16.dp))

        ScheduleDatePicker(
            onClick = onDateClick,
            selectedDate = selectedDate
        )

        // The gap before the time field is twice the gap under the title.
        Spacer(Modifier.height(32.dp))

        ScheduleTimeInput(
            onClick = onTimeClick,
            selectedTime = selectedTime
        )
    }
}

@Composable
private fun ScheduleDatePicker(
    onClick: () -> Unit,
    selectedDate: String,
    modifier: Modifier = Modifier
) {
    UpdateLeadTextField(
        modifier = modifier,
        onClick = onClick,
        text = selectedDate,
        label = InterestedLeadResultComposables.dateLabel,
    )
}

@Composable
private fun ScheduleTimeInput(
    onClick: () -> Unit,
    selectedTime: String,
    modifier: Modifier = Modifier
) {
    UpdateLeadTextField(
        modifier = modifier,
        onClick = onClick,
        text = selectedTime,
        label = InterestedLeadResultComposables.timeLabel,
    )
}
