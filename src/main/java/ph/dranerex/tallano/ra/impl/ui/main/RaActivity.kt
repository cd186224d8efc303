/*
 * Hosts a drawer-based screen whose toolbar and navigation drawer are wired to the NavController
 * of the fcvHost NavHostFragment, and which reacts to view model state and side effects. State
 * carries an optional profile that fills the drawer header. Side effects start sign-in, show
 * alerts or message dialogs, or toggle a loading dialog. The drawer opens only on the two
 * top-level destinations. The lazy properties read binding, so they are only usable after onCreate
 * has assigned it and set the content view.
 */
package ph.dranerex.tallano.ra.impl.ui.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import app.base.activity.BaseActivity
import app.common.ProfileListener
import app.common.navigateSafely
import app.ui.drawer.DrawerNavigator
import app.ui.dialog.CardDialogFragment
import app.ui.dialog.MessageDialogFragment
import app.ui.util.findNavigationIconView
import app.ui.util.isLocationEnabled
import app.ui.util.showAlertDialog
import app.ui.util.showIfAbsent
import app.util.ToolbarHost
import app.util.onMenuItemSelected
import app.util.showConfirmDialog
import app.util.showMessageDialog
import auth.ui.AuthNavigator
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import dashboard.DashboardProfile
import javax.inject.Inject
import mystore.navigation.Destinations
import org.orbitmvi.orbit.viewmodel.observe
import navigation.RaNavigator
import ph.dranerex.tallano.ra.impl.R
import ph.dranerex.tallano.ra.impl.databinding.ActivityRaBinding
import ph.dranerex.tallano.ra.impl.databinding.HeaderBinding
import com.skydoves.balloon.Balloon

@AndroidEntryPoint
internal class RaActivity : RaBaseActivity(), ToolbarHost, ProfileListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Supplies the state and side effects observed in onCreate, and logOut, which is called from
     * the drawer's confirm dialog.
     */
    private val viewModel by viewModels<BaseCardFragment>()
    private lateinit var binding: ActivityRaBinding

    /**
     * Built on first use in onSupportNavigateUp, from the drawer menu's items rather than from
     * toplevelDestinations.
     */
    private val appBarConfiguration by lazy(::createAppBarConfiguration)
    /**
     * First touched in onCreate after setContentView, by which point the host fragment exists and
     * can be found.
     */
    private val navController by lazy(::findNavController)
    /**
     * One dialog instance is reused for every loading event, so showing and dismissing always act
     * on the same fragment.
     */
    private val dialog by lazy(::createDialog)
    private val headerView by lazy(::findHeaderView)

    @Inject
    lateinit var initialTutorialListener: DrawerNavigator

    @Inject
    lateinit var authenticationNavigation: AuthNavigator

    @Inject
    lateinit var raNavigator: RaNavigator

    /**
     * Only aClient and hDashboard count as top level here, so the toolbar shows the drawer icon
     * there and an up arrow elsewhere; the fallback returning false means up is left unhandled
     * when the controller cannot navigate up.
     */
    override fun setupToolbar(toolbar: Toolbar) {
        val appBarConfiguration = AppBarConfiguration
            .Builder(toplevelDestinations)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController,appBarConfiguration)
    }

    override fun onNavigationClick() {
        binding.drawerLayout.open()
    }

    override fun onFailure(profile: DashboardProfile) {
        // Rebinds the existing first header view and is called again for each state that carries a
        // non-null profile, so the header always shows the latest profile.
        HeaderBinding.bind(headerView).apply {
            nameView.text = profile.fullName
            numberView.text = profile.employeeNumber
            searchView.text = profile.searchKey
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Restores the back stack written by onSaveInstanceState; on a fresh start the bundle is
        // null.
        navController.restoreState(savedInstanceState)
        binding.navigationView.setupWithNavController(navController)
        raNavigator.attach(navController)

        // Replaces the listener that setupWithNavController installed on the previous line, so
        // every drawer click goes through onNavigationItemSelected.
        binding.navigationView.setNavigationItemSelectedListener(this)
        navController.addOnDestinationChangedListener(::updateDrawerLock)

        // Back closes an open drawer first, otherwise falls through to the default handling.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isOpen) {
                    binding.drawerLayout.close()
                } else {
                    // Disabling this callback lets the re-dispatched back press reach the next
                    // handler instead of looping here; it is re-enabled so a later press can close
                    // the drawer again.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
            }

        })

        viewModel.observe(
            this,
            state = { state ->
                state.profile?.let { onFailure(it) }
            },
            sideEffect = { result ->
                when (result) {
                    is Composer.OnLoggedOut -> {
                        authenticationNavigation.start(this)
                    }
                    is Composer.MockLocationError -> {
                        showAlertDialog(message = result.message)
                    }
                    is Composer.OnLoading -> {
                        // shown true displays the shared loading dialog, and false dismisses it.
                        if (result.shown) {
                            dialog.showIfAbsent(supportFragmentManager)
                        } else {
                            dialog.dismiss()
                        }
                    }
                    is Composer.OnError -> {
                        showMessageDialog(message = result.message.resolve(applicationContext))
                    }
                }
            }
        )

        // Anchors tutorial balloons under the toolbar's navigation icon and under the drawer's
        // terms view, and opens the tutorial destination on dismissal; if either view is not
        // found, that balloon is simply not shown.
        initialTutorialListener.bind(
            context = this,
            onEntryClick = { balloon: Balloon ->
                findViewById<Toolbar?>(R.id.toolbar)?.findNavigationIconView()?.let { balloon.showAlignBottom(it) }
            },
            onEntryAction = { balloon: Balloon ->
                binding.navigationView.rootView.findViewById<View?>(R.id.tvTermsConditions)?.let { balloon.showAlignBottom(it) }
            },
            onDismiss = {
                navController.navigateSafely(
                    Destinations.tutorial(
                        isTutorial = true
                    )
                )
            },
            fragmentManager = supportFragmentManager,
            drawer = binding.drawerLayout,
            owner = this,
            view = binding.navigationView,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds the navigation state to the bundle so onCreate can restore it.
        outState.putAll(navController.saveState())
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes before any item is handled.
        binding.drawerLayout.closeDrawers()
        // miAsk opens a confirm dialog; on confirm, logOut runs only when location is enabled,
        // otherwise a location-disabled dialog is shown instead.
        if (item.itemId == R.id.miAsk) {
            showConfirmDialog(
                title = getString(R.string.ask_dialog_title),
                message = getString(R.string.ask_dialog_description),
                positiveButtonText = getString(R.string.ask_dialog_confirm),
            ) {
                if (applicationContext.isLocationEnabled()) {
                    viewModel.logOut()
                } else {
                    MessageDialogFragment
                        .newInstance(
                            title = getString(R.string.location_disabled_title),
                            message = getString(R.string.location_disabled_description),
                            icon = R.drawable.ic_location_disabled,
                            positiveText = getString(R.string.location_disabled_action),
                        )
                        .showIfAbsent(supportFragmentManager)
                }
            }
        } else {
            // Any other item is marked checked and then handed to the NavController for
            // navigation.
            item.isChecked = true
            item.onMenuItemSelected(navController)
        }
        // Returning true marks the event as handled and lets NavigationView show the item as
        // selected.
        return true
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration)

    private fun createAppBarConfiguration() =
        AppBarConfiguration
            .Builder(binding.navigationView.menu)
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

    private fun findHeaderView() =
        binding.navigationView.getHeaderView(0)

    private fun findNavController() =
        (supportFragmentManager
            .findFragmentById(R.id.fcvHost) as NavHostFragment)
            .navController

    private fun createDialog() =
        CardDialogFragment.newInstance()

    private fun updateDrawerLock(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // For example, reaching hDashboard unlocks the drawer, while any other destination locks
        // it closed, so it cannot be swiped open.
        val isParent = destination.id in toplevelDestinations
        binding.drawerLayout.setDrawerLockMode(
            if (isParent) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    companion object {
        /**
         * Shared by the toolbar configuration and the drawer lock, so both use the same notion of
         * top level.
         */
        private val toplevelDestinations = setOf(R.id.aClient, R.id.hDashboard)
    }
}
