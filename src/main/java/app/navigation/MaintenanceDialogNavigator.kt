package app.navigation

import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog that asks the user to update the app from the store.
 */
interface MaintenanceDialogNavigator {
    fun show(fragmentManager: FragmentManager)
}
