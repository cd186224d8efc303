/*
 * Hosts a navigation-drawer screen around a NavHostFragment, wiring the drawer, the toolbar and
 * the back button to one nav controller and locking the drawer shut outside the top-level
 * destinations. Drawer items navigate through the nav controller, except logout, which goes
 * through a confirm dialog and a location check before reaching DsmMainViewModel. The view model's
 * states come back through observeEvents into handleEvent, which shows or dismisses a shared
 * loading dialog, starts the auth flow, or shows an error. The lazy properties read the layout or
 * the nav host, so they are only safe after onCreate has called setContentView.
 */
package ph.dranerex.tallano.dsm.impl.main

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import auth.ui.AuthNavigator
import baseres.R as BaseR
import binding.DsmMainBinding
import binding.NavHeaderBinding
import com.google.android.material.navigation.NavigationView
import dashboard.DashboardProfile
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.MessageDialogFragment
import dsmres.R
import errors.ErrorMessages
import firstfeature.R as FirstFeatureR
import fourthfeature.R as FourthFeatureR
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import javax.inject.Inject
import observers.observeEvents
import app.common.ProfileListener
import secondfeature.R as SecondFeatureR
import sharedres.R as SharedR
import thirdfeature.R as ThirdFeatureR
import app.injection.UiState
import app.util.isLocationEnabled
import app.ui.util.showAlertDialog
import app.ui.util.showIfAbsent
import app.util.onMenuItemSelected
import app.util.ToolbarHost
import app.util.showConfirmDialog
import app.util.showMessageDialog

class DsmMainActivity : DsmMainBaseActivity(), ToolbarHost, ProfileListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate; headerView, appBarConfiguration and navController all read it lazily, so
     * touching any of them before inflation fails.
     */
    private lateinit var binding: DsmMainBinding

    @Inject
    lateinit var authenticationNavigation: AuthNavigator

    /**
     * The drawer header at index 0; onFailure fills its three text views from a profile.
     */
    private val headerView: View by lazy { binding.navigationView.getHeaderView(0) }

    private val viewModel: DsmMainViewModel by viewModels()

    /**
     * Treats every item id in the drawer menu as top-level, unlike setupToolbar, which uses
     * TOP_LEVEL_DESTINATIONS. It is used only by onSupportNavigateUp, where the false fallback
     * means an up press with nothing to go up to reports not handled.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration.Builder(binding.navigationView.menu).setOpenableLayout(binding.drawerLayout).setFallbackOnNavigateUpListener { false }.build()
    }

    /**
     * The fragment is looked up in the content view, so this must first run after setContentView,
     * as it does in onCreate.
     */
    private val navController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * One dialog instance for the whole activity: loading shows it, and every outcome in
     * handleEvent dismisses the same instance.
     */
    private val sessionManager by lazy {
        CardDialogFragment.newInstance()
    }

    /**
     * Builds a fresh configuration on each call, so a toolbar shows the drawer icon on
     * TOP_LEVEL_DESTINATIONS and an up arrow everywhere else.
     */
    override fun setupToolbar(toolbar: Toolbar) {
        val appBarConfiguration =
            AppBarConfiguration.Builder(TOP_LEVEL_DESTINATIONS).setOpenableLayout(binding.drawerLayout).setFallbackOnNavigateUpListener { false }.build()
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    override fun onNavigationClick() {
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    override fun onFailure(profile: DashboardProfile) {
        NavHeaderBinding.bind(headerView).apply {
            titleText.text = profile.fullName
            valueText.text = profile.employeeNumber
            subtitleText.text = profile.searchKey
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DsmMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This also installs NavigationUI's own item listener and checked-item tracking; the next
        // line replaces only the item listener so logout can be intercepted.
        NavigationUI.setupWithNavController(binding.navigationView, navController)
        binding.navigationView.setNavigationItemSelectedListener(this)
        // Reads back the keys that onSaveInstanceState merges into the same bundle.
        navController.restoreState(savedInstanceState)
        // Swiping the drawer open works only on TOP_LEVEL_DESTINATIONS; a destination missing from
        // the set, such as a detail screen opened from firstDrawerDestination, locks it closed.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.drawerLayout.setDrawerLockMode(if (TOP_LEVEL_DESTINATIONS.contains(destination.id)) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        // Back closes an open drawer before leaving the screen
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START)
                } else {
                    // Disabling first makes the re-dispatched press skip this callback and reach
                    // the next handler. Without it the call would loop back here. Re-enabling
                    // restores the drawer check for the next press.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // Every state the view model sets or emits is routed to handleEvent.
        observeEvents(this, viewModel) {
            handleEvent(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The nav state goes into the top level of outState, where onCreate's restoreState call
        // expects it.
        outState.putAll(navController.saveState())
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Runs for every item, logout included, so the drawer is closed before any dialog appears.
        binding.drawerLayout.closeDrawers()
        // Logout is not a nav destination; performLogout runs only from the dialog's positive
        // button.
        if (item.itemId == R.id.menuLogout) {
            showConfirmDialog(
                title = getString(SharedR.string.logoutTitle),
                message = getString(SharedR.string.logoutMessage),
                positiveButtonText = getString(SharedR.string.logoutConfirm),
            ) {
                performLogout()
            }
        } else {
            item.onMenuItemSelected(navController)
        }

        // True marks the tapped item as selected in the NavigationView.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }

    private fun performLogout() {
        // With location off, only the dialog is shown and the view model is never called, so no
        // loading state appears.
        if (applicationContext.isLocationEnabled()) {
            viewModel.logout()
        } else {
            MessageDialogFragment.newInstance(
                title = getString(BaseR.string.locationRequiredTitle),
                message = getString(SharedR.string.locationRequiredMessage),
                icon = BaseR.drawable.dialogIcon,
                positiveText = getString(SharedR.string.dismissLabel)
            ).showIfAbsent(supportFragmentManager)
        }
    }

    /**
     * Typed as Any; events other than the four handled types fall to else and are ignored.
     */
    private fun handleEvent(event: Any) {
        when (event) {

            is AuthEvent.OnLoggedOut -> {
                authenticationNavigation.start(this)
                sessionManager.dismiss()
            }

            is AuthEvent.MockLocationError -> {
                sessionManager.dismiss()
                this.showAlertDialog(message = event.message)
            }

            is UiState.UiStateLoading -> {
                // Only this branch shows the dialog; each of the other three dismisses it.
                sessionManager.showIfAbsent(supportFragmentManager)
            }

            is UiState.ErrorState -> {
                sessionManager.dismiss()
                // The throwable comes from the optional errorInfo, so it can be null here;
                // ErrorMessages picks the message text.
                showMessageDialog(message = ErrorMessages.getErrorMessage(event.errorInfo?.throwable).resolve(applicationContext))
            }

            else -> Unit
        }
    }

    /**
     * TOP_LEVEL_DESTINATIONS is used both by setupToolbar and by the drawer-lock listener. It
     * mixes destination ids with the nav graph ids of four feature modules, and the listener
     * compares each destination's id against the whole set.
     */
    companion object {
        // Destinations on which the drawer can be opened
        private val TOP_LEVEL_DESTINATIONS = setOf(
            R.id.firstDrawerDestination,
            R.id.secondDrawerDestination,
            R.id.thirdDrawerDestination,
            R.id.fourthDrawerDestination,
            R.id.fifthDrawerDestination,
            R.id.sixthDrawerDestination,
            FirstFeatureR.id.navGraph,
            SecondFeatureR.id.navGraph,
            ThirdFeatureR.id.navGraph,
            FourthFeatureR.id.navGraph,
            R.id.lastDrawerDestination
        )
    }
}
