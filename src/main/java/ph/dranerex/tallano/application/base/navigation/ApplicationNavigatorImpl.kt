package ph.dranerex.tallano.application.base.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.common.navigateSafely
import app.config.observer.ActivityProvider
import form.FormIds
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

    override fun navigateToNewApplication() {
        activityProvider.foregroundNavController()
            ?.navigateSafely(Destinations.applicationForm(FormStartDestination.ScanQr))
    }

    // On the form's own host (not the primary one), the details screen opens again with its own arguments, so it shows
    // the loan's new status and next step.
    override fun navigateToContractRegistration() {
        val activity = activityProvider.getActivity() as? FragmentActivity ?: return
        val form = generateSequence(activity.supportFragmentManager.primaryNavigationFragment) {
            it.childFragmentManager.primaryNavigationFragment
        }.lastOrNull()
        (form?.childFragmentManager?.findFragmentById(FormIds.NAV_HOST) as? NavHostFragment)?.navController?.run {
            navigate(NavigationIds.toContractRegistration, getBackStackEntry(FormIds.APPLICATION_DETAILS).arguments)
        }
    }

    override fun navigateBack() {
        activityProvider.foregroundNavController()?.popBackStack()
    }
}
