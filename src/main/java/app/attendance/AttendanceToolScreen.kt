/*
 * Renders the attendance tool from the view model's state. The last attendance type and date are
 * turned into a tool state that supplies the date and time texts and the list of actions. Each
 * resume sends OnUpdateLastAttendance to the view model and refreshes the tool state's date and
 * time. Navigation happens only through the callbacks: an action button passes its attendance type
 * to openAttendanceType, and the last button calls openTimeEntries.
 */
package app.attendance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ph.dranerex.tallano.R
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.compose.Scaffold
import app.compose.Text
import app.compose.button
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.sa.attendance.AttendanceType
import ph.dranerex.tallano.sa.attendance.rememberAttendanceToolState
import tallano.designsystem.component.TallanoOutlinedButton
import java.time.LocalDate

/**
 * The attendance tool: today's date and time, one button per attendance action the last stored
 * attendance allows, and a link to the time entries.
 */
@Composable
fun AttendanceToolScreen(
    onNavigationClick: () -> Unit,
    openAttendanceType: (AttendanceType) -> Unit,
    openTimeEntries: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MideLioViewModel = hiltViewModel(),
) {
    // Orbit's collectAsState turns the container's state into Compose state; reading it through by
    // makes this composable recompose when it changes.
    val uiState by viewModel.collectAsState()
    // When no last attendance date is stored, LocalDate.MIN is passed as the date instead of null.
    val state = rememberAttendanceToolState(
        timeText = uiState.lastAttendanceType,
        date = uiState.lastAttendanceDate ?: LocalDate.MIN,
    )

    // The last attendance may change on the submit screen, so it is read again on every resume.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onEvent(MideLioEvent.OnUpdateLastAttendance)
        // Runs after the event is sent, on every ON_RESUME, including the first one after the
        // screen opens.
        state.refreshDateTime()
    }

    Scaffold(
        title = stringResource(R.string.attendance_tool_title),
        modifier = modifier,
        onNavigationClick = onNavigationClick,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The texts are passed as lambdas, so they are read where DateAndTime calls them
            // rather than in this scope.
            DateAndTime(date = { state.dateText }, time = { state.timeText })
            // One button per entry, in the list's order; an entry whose isEnabled is false is
            // still drawn but cannot be clicked.
            state.actions.forEach { item ->
                TallanoOutlinedButton(
                    onClick = { openAttendanceType(item.attendanceType) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = item.isEnabled,
                ) {
                    // No content description, since the text beside the icon already labels the
                    // button.
                    Icon(painter = painterResource(item.attendanceType.iconResId), contentDescription = null)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = stringResource(item.attendanceType.displayResId))
                }
            }
            // Placed after every action button; its click goes straight to openTimeEntries with no
            // view model event.
            button(
                onClick = openTimeEntries,
                text = stringResource(R.string.view_time_entries),
                fillMaxWidth = true,
            )
        }
    }
}
