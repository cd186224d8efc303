package navigation

import androidx.navigation.NavController

/**
 * Navigation of the sales agent's screens: SalesAgentMainActivity hands over its NavController in
 * setup, and the dashboard opens the other screens through it.
 */
interface SaNavigator {

    fun setup(navController: NavController)

    fun navigateToPairedChat()

    fun openSettings()

    /** [fromDrawer] is true when the drawer menu opened the leads, false from the dashboard. */
    fun openSalesLeads(fromDrawer: Boolean)

    fun openBadge()

    fun openToolbarItem()

    fun openProfile()
}
