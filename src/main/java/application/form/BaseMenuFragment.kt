/*
 * Fragment base that shows an options menu driven by view-model state. Each collected state that
 * is an OptionsMenuNavigator stores its OptionsMenu in the menu provider and re-registers the
 * provider, so the host rebuilds the menu. The menu is inflated only when the state grants some
 * permission, and each item's visibility follows its own flag. Item clicks navigate or call the
 * subclass hook.
 */
package application.form

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import app.extensions.collectState
import app.navigation.formargs.FormNavigation
import app.navigation.formargs.R
import base.BaseState
import io.uniflow.android.AndroidDataFlow
import application.form.state.OptionsMenuNavigator
import app.injection.ApplicationFormState.OptionsMenu

abstract class BaseMenuFragment<VM : AndroidDataFlow, S> : ApplicationFormBaseFragment<VM, S>() {

    /**
     * Called when the extra item is picked; subclasses override it to act on it.
     */
    protected open fun onExtraMenuAction() {
        // default implementation does nothing
    }

    private fun navigateToPrimary() {
        findNavController().navigateSafely(FormNavigation.toPrimary())
    }

    private fun navigateToSecondary() {
        findNavController().navigateSafely(FormNavigation.toSecondary())
    }

    /**
     * Removing before adding keeps a single registration. Re-adding makes the host rebuild the
     * menu from the new state, and the provider is tied to the view lifecycle from STARTED.
     */
    private fun onStateChanged(state: BaseState) {
        if (state is OptionsMenuNavigator) {
            menuProvider.updateMenu(state.optionsMenu)
            val activity = requireActivity()
            activity.removeMenuProvider(menuProvider)
            activity.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectState(viewModel, ::onStateChanged)
    }

    /**
     * Created with the fragment, so updateMenu must run before the host asks for the menu, or
     * nothing is inflated.
     */
    private val menuProvider = object : MenuProvider {

        private var optionsMenu: OptionsMenu? = null

        // No stored state, or one without any permission, leaves the menu empty.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            optionsMenu?.let { optionsMenu ->
                if (!optionsMenu.hasAnyPermission()) return@let

                menuInflater.inflate(R.menu.menu, menu)
            }
        }

        // Returns true only for the three known item ids, so other items fall through to other
        // handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.primary -> {
                    navigateToPrimary()
                    true
                }

                R.id.secondary -> {
                    navigateToSecondary()
                    true
                }

                R.id.extra -> {
                    onExtraMenuAction()
                    true
                }

                else -> false
            }
        }

        // Each item shows only when its matching permission flag is set. A missing item is skipped
        // through the safe call.
        override fun onPrepareMenu(menu: Menu) {
            optionsMenu?.let { menuState ->
                if (!menuState.hasAnyPermission()) return@let

                menu.findItem(R.id.primary)?.isVisible =
                    menuState.canCancelApplication
                menu.findItem(R.id.secondary)?.isVisible =
                    menuState.canReportInternalCode
                menu.findItem(R.id.extra)?.isVisible =
                    menuState.canReprocessApplication
            }
        }

        // Takes effect on the next menu rebuild; onStateChanged triggers that by re-adding the
        // provider.
        fun updateMenu(state: OptionsMenu) {
            optionsMenu = state
        }
    }
}
