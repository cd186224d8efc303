/*
 * Drives a first-run tutorial over a navigation drawer as a DrawerNavigator. bind builds a toolbar
 * tooltip and a drawer tooltip and wires them into a chain. A start-dialog result shows the
 * toolbar tooltip, whose next action broadcasts ACTION_DRAWER_TOOLTIP, and the receiver for that
 * broadcast opens the drawer and shows the drawer tooltip. A separate ACTION_FINISHED_TUTORIAL
 * broadcast records completion in the preference store and shows the finish dialog. All listeners
 * are registered before the start dialog is shown.
 */
package app.tutorial.drawer

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.view.GravityCompat
import androidx.core.view.size
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.hilt.fragment.StartTutorialDialog
import app.prefs.PreferencesStore
import app.snackbar.showSnackbar
import app.snackbar.showSnackbar as showSnackbarWithSecondaryAction
import fragment3.FinishTutorialDialog
import app.ui.drawer.DrawerNavigator
import app.ui.util.showIfAbsent
import app.util.receivesBroadcast
import app.util.sendBroadcastToPackage
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.skydoves.balloon.Balloon as Tooltip
import tutorial.TutorialStrings

class InitialTutorialManager(
    private val appStateRepository: PreferencesStore,
) : DrawerNavigator {

    private var tutorialShown = false

    private fun showToolbarTooltipOnChange(
        onShowToolbarTooltip: (Tooltip) -> Unit,
        toolbarTooltip: Tooltip,
        result: Any?,
    ) {
        // The result is not inspected, so any result the start dialog delivers shows the toolbar
        // tooltip.
        onShowToolbarTooltip(toolbarTooltip)
    }

    private fun showDrawerTooltip(context: Context) {
        context.sendBroadcastToPackage(Intent("ACTION_DRAWER_TOOLTIP"))
    }

    private fun closeDrawerAndNavigate(drawerLayout: DrawerLayout, onNavigateToMyStore: () -> Unit) {
        drawerLayout.close()
        onNavigateToMyStore()
    }

    private fun showToolbarTooltipAndCloseDrawer(
        onShowToolbarTooltip: (Tooltip) -> Unit,
        toolbarTooltip: Tooltip,
        drawerLayout: DrawerLayout,
    ) {
        onShowToolbarTooltip(toolbarTooltip)
        drawerLayout.close()
    }

    private fun updateNavigationMenuLayout(view: NavigationView) {
        // If the drawer's first child is not a RecyclerView, the cast yields null and no scrolling
        // happens.
        val recyclerView = view.getChildAt(0) as? RecyclerView
        recyclerView?.layoutManager?.scrollToPosition(view.menu.size)
    }

    override fun bind(
        context: Context,
        onShowToolbarTooltip: (Tooltip) -> Unit,
        onShowDrawerTooltip: (Tooltip) -> Unit,
        onNavigateToMyStore: () -> Unit,
        drawerLayout: DrawerLayout,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        navigationView: NavigationView,
    ) {
        // Its onNext does not show the drawer tooltip directly but goes through the broadcast
        // handled below, which also opens the drawer first.
        val toolbarTooltip = showSnackbar(
            context,
            owner,
            TutorialStrings.toolbarTooltipTitle,
            TutorialStrings.toolbarTooltipMessage,
            onNext = {
            showDrawerTooltip(context)
        })
        val drawerTooltip = showSnackbarWithSecondaryAction(
            context,
            owner,
            TutorialStrings.drawerTooltipTitle,
            TutorialStrings.drawerTooltipMessage,
            { closeDrawerAndNavigate(drawerLayout, onNavigateToMyStore) },
            { showToolbarTooltipAndCloseDrawer(onShowToolbarTooltip, toolbarTooltip, drawerLayout) },
        )

        StartTutorialDialog.listenForResult(owner, fragmentManager) { result ->
            showToolbarTooltipOnChange(onShowToolbarTooltip, toolbarTooltip, result)
        }

        // Both receivers are collected in the owner's lifecycleScope and only while its lifecycle
        // is at least CREATED, so they stop once the owner is destroyed.
        context.receivesBroadcast(IntentFilter("ACTION_DRAWER_TOOLTIP"))
            .onEach {
                // Passing false opens the drawer without animation before the drawer tooltip is
                // shown.
                drawerLayout.openDrawer(GravityCompat.START, false)
                onShowDrawerTooltip(drawerTooltip)
            }
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(owner.lifecycleScope)

        context.receivesBroadcast(IntentFilter("ACTION_FINISHED_TUTORIAL"))
            .onEach {
                // Once this flag is stored as true, a later bind skips the start dialog.
                appStateRepository.hasMarketShareTutorialShown = true
                FinishTutorialDialog.newInstance().showIfAbsent(fragmentManager)
            }
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.CREATED)
            .launchIn(owner.lifecycleScope)

        // The start dialog is shown only when both the stored flag and tutorialShown are false.
        if (!appStateRepository.hasMarketShareTutorialShown && !tutorialShown) {
            // Before the dialog appears, the menu list is scrolled to the position equal to its
            // item count.
            updateNavigationMenuLayout(navigationView)
            StartTutorialDialog.newInstance().showIfAbsent(fragmentManager)
        }
    }
}
