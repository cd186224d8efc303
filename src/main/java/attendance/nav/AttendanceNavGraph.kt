package attendance.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.attendance.navigation.TimeEntries
import app.attendance.navigation.ViewAttendance
import attendance.timeentries.TimeEntriesScreen
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument

/**
 * Adds the attendance history screens to the graph: the attendance list opens the time entries of
 * the chosen attendance through [navigateToTimeEntries].
 */
internal fun NavGraphBuilder.addAttendanceNavGraph(navigateToTimeEntries: (TimeEntriesNavArgument) -> Unit) {
    composable<ViewAttendance> {
        ViewAttendanceScreen(
            onAttendanceClick = { attendance -> navigateToTimeEntries(TimeEntriesNavArgument(attendance)) },
        )
    }
    composable<TimeEntries>(typeMap = TimeEntries.typeMap) { backStackEntry ->
        TimeEntriesScreen(
            onTimeEntryClick = { _, _, _ -> },
            navArgument = backStackEntry.toRoute<TimeEntries>().argument,
        )
    }
}
