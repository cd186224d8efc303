package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import java.lang.ref.WeakReference
import resources.NavigationIds

/**
 * The sales agent's navigator: SalesAgentMainActivity attaches its NavController in setup, and
 * each call follows the matching action of that graph. The controller is held weakly, so a
 * finished activity is not kept alive; before setup the calls do nothing.
 */
class SaNavigatorImpl : SaNavigator {

    private var navController: WeakReference<NavController>? = null

    private fun navigate(actionId: Int, fromDrawer: Boolean? = null) {
        navController?.get()?.navigate(actionId, fromDrawer?.let { bundleOf("fromDrawer" to it) })
    }

    override fun setup(navController: NavController) {
        this.navController = WeakReference(navController)
    }

    override fun navigateToPairedChat() = navigate(NavigationIds.toPairedChat)

    override fun openSettings() = navigate(NavigationIds.toSettings)

    override fun openSalesLeads(fromDrawer: Boolean) = navigate(NavigationIds.toSalesLeads, fromDrawer)

    override fun openBadge() = navigate(NavigationIds.toBadge)

    override fun openToolbarItem() = navigate(NavigationIds.toToolbarItem)

    override fun openProfile() = navigate(NavigationIds.toProfile)
}
