package navigation.attendance

import androidx.navigation.DxKh
import c2.avBL
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument

/**
 * Navigation actions for the time entries screen; instances come from the nested factory.
 */
interface TimeEntriesNavigator {

    fun navigateToDetail(builder: avBL)

    fun navigateBack()

    fun navigateToEntries(argument: TimeEntriesNavArgument)

    interface TimeEntriesNavigatorFactory {
        fun create(navController: DxKh): TimeEntriesNavigator
    }
}
