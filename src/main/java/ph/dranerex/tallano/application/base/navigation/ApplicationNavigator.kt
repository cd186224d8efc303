/*
 * Declares the navigation actions for the application screens. It also provides a shared helper
 * that opens the application graph and clears the back stack up to a chosen graph.
 */
package ph.dranerex.tallano.application.base.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.navOptions

import resources.NavigationIds

interface ApplicationNavigator {
    fun navigateToApplicationDetails(applicationDetails: FormStartDestination.ApplicationDetails)
    fun navigateToApplicationList()
    fun navigateToDashboard()
    fun navigateToMarketingCalculator()
    fun navigateToNewApplication()
    fun navigateToContractRegistration()
    fun navigateBack()

    companion object {

        // Opens the application graph, popping it inclusively when already inside it, otherwise the fallback graph.
        fun navigateFromDestination(navController: NavController?) {
            // Looks two levels up from the current destination. A null controller or a hierarchy
            // that is too shallow yields null, which selects the fallback graph.
            val originId = navController?.currentDestination?.parent?.parent?.id
            val resolvedId =
                if (originId == NavigationIds.applicationGraph) NavigationIds.applicationGraph else NavigationIds.fallbackGraph
            navController?.navigate(
                resId = NavigationIds.applicationGraph,
                args = null,
                navOptions = navOptions { buildNavOptions(resolvedId) }
            )
        }

        // With inclusive set, the target graph itself is also removed from the back stack.
        // Navigating from inside the application graph therefore leaves one copy of it, not two.
        private fun NavOptionsBuilder.buildNavOptions(destinationToPopUpId: Int) =
            popUpTo(destinationToPopUpId) { popUpToInclusive(this) }

        private fun popUpToInclusive(popUpTo: PopUpToBuilder) {
            popUpTo.inclusive = true
        }
    }

}
