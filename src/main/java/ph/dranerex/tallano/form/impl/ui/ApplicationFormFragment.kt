/*
 * Hosts the application form's own navigation graph inside a child NavHostFragment and ties the
 * toolbar and back handling to it. On first creation the graph is inflated and its start
 * destination is picked from the navigation arguments. Up clicks go through the activity's back
 * dispatcher first. A back callback that pops the inner stack is enabled only while that stack has
 * an entry below the current one. So back from the form's first screen falls through to the outer
 * host. Each destination change also toggles the toolbar and hides the keyboard.
 */
package ph.dranerex.tallano.form.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import databinding.ApplicationFormBinding
import form.FormIds
import app.navigation.formargs.FormNavigation
import app.navigation.formargs.NavigationApplicationFormArgs as FormStartArgs
import ph.dranerex.tallano.application.base.navigation.FormStartDestination
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument
import screens.ScreenIds
import util.hideKeyboard
import util.putArgument

class ApplicationFormFragment : Fragment() {


    private val args by navArgs<FormStartArgs>()

    /**
     * The action bar, the toolbar and the Up click handling all share this configuration. It is
     * built with no top-level destinations, so every inner screen shows an Up button.
     */
    private val toolbarConfig: AppBarConfiguration by lazy {
        createToolbarConfig(this)
    }

    private fun createToolbarConfig(fragment: ApplicationFormFragment): AppBarConfiguration {
        return AppBarConfiguration.Builder()
            .setFallbackOnNavigateUpListener {
                handleBackPressed(fragment)
            }
            .build()
    }

    private fun handleBackPressed(fragment: ApplicationFormFragment): Boolean {
        // findNavController on this fragment resolves the outer controller, since this fragment is
        // not itself a NavHostFragment. The result of navigateUp is ignored and Up is always
        // reported as handled.
        fragment.findNavController().navigateUp()
        return true
    }

    private fun onNavigationClick(
        fragment: ApplicationFormFragment,
        navController: NavController,
        view: View
    ) {
        // Let registered back callbacks handle the click before navigating up
        val backNavigation = fragment.requireActivity().onBackPressedDispatcher
        // While the form's pop callback or any other callback is enabled, back handling takes
        // precedence. Otherwise NavigationUI tries the inner controller and then the fallback
        // above.
        if (backNavigation.hasEnabledCallbacks()) {
            backNavigation.onBackPressed()
        } else {
            NavigationUI.navigateUp(navController, fragment.toolbarConfig)
        }
    }

    private fun onDestinationChanged(
        binding: ApplicationFormBinding,
        appCompatActivity: AppCompatActivity?,
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.toolbar.isVisible = toolbarHiddenDestinations.contains(destination.id).not()

        if (appCompatActivity != null) {
            appCompatActivity.hideKeyboard()
        }
    }

    private fun navigateToStartDestination(fragment: NavHostFragment) {
        val navController = fragment.navController
        // The graph is inflated here so its start destination can be chosen at runtime, rather
        // than using the start destination from the resource.
        val graph = navController.navInflater.inflate(FormNavigation.NAV_GRAPH)
        val startDestination = args.startDestination
        // Only ApplicationDetails adds a default argument to the graph. For example, a ScanQr
        // start just sets SCAN_QR as the start.
        val newStartDestinationId = when (startDestination) {
            is FormStartDestination.ApplicationDetails -> {
                // The application details start destination receives the application info argument
                graph.putArgument(
                    "applicationInfo" to ApplicationInfoArgument(
                        loanUuid = startDestination.loanUuid,
                        contractNumber = startDestination.contractNumber,
                        claimCode = startDestination.claimCode,
                        applicationStatus = startDestination.applicationStatus
                    )
                )
                FormIds.APPLICATION_DETAILS
            }

            is FormStartDestination.ScanQr -> FormIds.SCAN_QR
            is FormStartDestination.MarketingCalculator -> FormIds.MARKETING_CALCULATOR
        }
        // The start destination must be set before assigning the graph, because assigning it
        // navigates straight to the start destination.
        graph.setStartDestination(newStartDestinationId)
        navController.graph = graph
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ApplicationFormBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ApplicationFormBinding.bind(view)
        val appCompatActivity = activity as? AppCompatActivity

        val navHostFragment =
            childFragmentManager.findFragmentById(FormIds.NAV_HOST) as NavHostFragment
        // The controller has no destination only when the graph was never set. A restored
        // NavHostFragment already has one, so its back stack is not reset.
        if (navHostFragment.navController.currentDestination == null) {
            navigateToStartDestination(navHostFragment)
        }
        val navController = navHostFragment.navController
        navController.restoreState(savedInstanceState)
        // Back, and Up through it, pops the form's own screens; from its first the outer host's leaves the form. The
        // form's host is not the primary one, so the navigator's calls keep finding the outer controller.
        val formBack = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navController.popBackStack() }

        // The toolbar becomes the support action bar before setupActionBarWithNavController, which
        // drives the activity's action bar.
        appCompatActivity?.run {
            setSupportActionBar(binding.toolbar)
        }

        appCompatActivity?.run {
            NavigationUI.setupActionBarWithNavController(
                this,
                navController,
                toolbarConfig
            )
        }
        with(binding.toolbar) {
            setupWithNavController(navController, toolbarConfig)
            // This replaces the click listener that setupWithNavController installed, so Up goes
            // through onNavigationClick.
            setNavigationOnClickListener { onNavigationClick(this@ApplicationFormFragment, navController, it) }
        }

        // previousBackStackEntry is null on the form's first screen. There the pop callback is
        // disabled and back reaches the outer host.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            formBack.isEnabled = controller.previousBackStackEntry != null
            onDestinationChanged(
                binding = binding,
                navController = controller,
                destination = destination,
                arguments = arguments,
                appCompatActivity = appCompatActivity,
            )
        }
    }

    companion object {

        /**
         * Destination ids on which the form's toolbar is hidden.
         */
        private val toolbarHiddenDestinations = setOf(
            ScreenIds.FIRST_FULL_SCREEN,
            ScreenIds.SECOND_FULL_SCREEN,
            ScreenIds.THIRD_FULL_SCREEN
        )
    }
}
