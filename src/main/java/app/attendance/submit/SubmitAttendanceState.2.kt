package app.attendance.submit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberSubmitAttendanceState(): SubmitAttendanceState {
    // The saver keeps this state across configuration changes and process recreation, not just
    // recomposition.
    return rememberSaveable(saver = SubmitAttendanceState.saver()) {
        createSubmitAttendanceState()
    }
}

private fun createSubmitAttendanceState(): SubmitAttendanceState {
    return SubmitAttendanceState()
}
