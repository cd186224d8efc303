/*
 * Navigation contract for the time-entry screens, created per NavController through the nested
 * factory; one call takes a graph builder, another a typed argument.
 */
package navigation.attendance

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument

interface TimeEntriesNavigator {

    fun navigateToDetail(builder: NavGraphBuilder)

    fun navigateToViewAttendance()

    fun navigateToEntries(argument: TimeEntriesNavArgument)

    interface TimeEntriesNavigatorFactory {
        fun create(navController: NavController): TimeEntriesNavigator
    }
}
