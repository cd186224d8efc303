package ph.dranerex.tallano.application.base.navigation

import androidx.navigation.ActionOnlyNavDirections
import app.common.navigateSafely
import app.config.observer.ActivityProvider
import mystore.navigation.Destinations
import navigation.foregroundNavController
import navigation.popToStart
import resources.NavigationIds

/**
 * Navigation out of and around the application form, on the NavController of the screen in front.
 * With no screen in front nothing happens.
 */
class ApplicationNavigatorImpl(private val activityProvider: ActivityProvider) : ApplicationNavigator {

    override fun navigateToApplicationDetails(applicationDetails: FormStartDestination.ApplicationDetails) {
        activityProvider.foregroundNavController()?.navigateSafely(Destinations.applicationForm(applicationDetails))
    }

    override fun navigateToApplicationList() {
        ApplicationNavigator.navigateFromDestination(activityProvider.foregroundNavController())
    }

    override fun navigateToDashboard() {
        activityProvider.foregroundNavController()?.popToStart()
    }

    override fun navigateToMarketingCalculator() {
        activityProvider.foregroundNavController()
            ?.navigateSafely(Destinations.applicationForm(FormStartDestination.MarketingCalculator))
    }

    override fun navigateToContractRegistration() {
        activityProvider.foregroundNavController()
            ?.navigateSafely(ActionOnlyNavDirections(NavigationIds.toContractRegistration))
    }

    override fun navigateBack() {
        activityProvider.foregroundNavController()?.popBackStack()
    }
}
