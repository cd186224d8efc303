package app.attendance.navigation

import androidx.navigation.NavController
import attendance.nav.addAttendanceNavGraph
import androidx.navigation.NavGraphBuilder
import navigation.attendance.TimeEntriesNavigator
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument

class AttendanceNavigator(
    private val navController: NavController,
) : TimeEntriesNavigator {
    override fun navigateToDetail(navGraphBuilder: NavGraphBuilder) {
        // Hands navigateToEntries to the graph so its screens open TimeEntries through this
        // navController.
        navGraphBuilder.addAttendanceNavGraph(::navigateToEntries)
    }

    override fun navigateToViewAttendance() {
        // Opens ViewAttendance on top of the current back stack entry.
        navController.navigate(ViewAttendance)
    }

    override fun navigateToEntries(argument: TimeEntriesNavArgument) {
        navController.navigate(TimeEntries(argument))
    }
}
