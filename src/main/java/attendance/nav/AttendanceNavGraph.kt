/*
 * Registers three type-safe destinations. The attendance list hands the user's choice to the
 * caller, while the time entries and details screens decode their arguments from their back stack
 * entry through custom type maps.
 */
package attendance.nav

import Yb.TimeEntryDetailsScreen
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.attendance.navigation.TimeEntries
import app.attendance.navigation.TimeEntryDetails
import app.attendance.navigation.ViewAttendance
import app.navigation.LocalNavHostController
import attendance.timeentries.TimeEntriesScreen
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument
import ph.dranerex.tallano.attendance.impl.ui.view.details.TimeEntryDetailsNavArgument

/**
 * Adds the attendance history screens to the graph: the attendance list opens the time entries of
 * the chosen attendance through [navigateToTimeEntries]; a time entry opens its details on the
 * host's controller.
 */
internal fun NavGraphBuilder.addAttendanceNavGraph(navigateToTimeEntries: (TimeEntriesNavArgument) -> Unit) {
    // The list does not navigate by itself; the caller decides where the argument goes.
    composable<ViewAttendance> {
        ViewAttendanceScreen(
            onAttendanceClick = { attendance -> navigateToTimeEntries(TimeEntriesNavArgument(attendance)) },
        )
    }
    // The type map lets the route's custom argument type be encoded into the route and decoded
    // back out of it.
    composable<TimeEntries>(typeMap = TimeEntries.typeMap) { backStackEntry ->
        val navController = LocalNavHostController.current
        // Details are pushed on the controller taken from LocalNavHostController, which an
        // enclosing composition must provide.
        TimeEntriesScreen(
            onTimeEntryClick = { saName, scheduleDate, timeEntry ->
                navController.navigate(TimeEntryDetails(TimeEntryDetailsNavArgument(saName, scheduleDate, timeEntry)))
            },
            navArgument = backStackEntry.toRoute<TimeEntries>().argument,
        )
    }
    composable<TimeEntryDetails>(typeMap = TimeEntryDetails.typeMap) { backStackEntry ->
        TimeEntryDetailsScreen(navArgument = backStackEntry.toRoute<TimeEntryDetails>().argument)
    }
}
