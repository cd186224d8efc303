/*
 * Implements MaintenanceDialogNavigator by showing a new StorePromptFragment through showIfAbsent
 * on the given FragmentManager.
 */
package app.maintenance

import androidx.fragment.app.FragmentManager
import app.navigation.MaintenanceDialogNavigator
import app.ui.storeprompt.StorePromptFragment
import app.ui.util.showIfAbsent

class MaintenanceDialogLauncher : MaintenanceDialogNavigator {
    override fun show(fragmentManager: FragmentManager) {
        StorePromptFragment.newInstance().showIfAbsent(fragmentManager)
    }
}
