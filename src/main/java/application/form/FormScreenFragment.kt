package application.form

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import app.dialog.MessageDialogFragment
import app.extensions.collectState
import app.injection.ApplicationFormState.OptionsMenu
import app.injection.MessageDialogFragment as InvalidStatusDialogFragment
import app.injection.UiState
import app.navigation.formargs.FormNavigation
import app.navigation.formargs.R
import app.ui.util.showIfAbsent
import application.form.state.OptionsMenuNavigator
import base.BaseState
import base.UiEvent
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents
import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator

/**
 * Base of a form screen that has a view model of its own ([viewModel]) beside the form's shared
 * one ([sharedViewModel]). The screen's events reach [onEvent]; the form's options menu follows
 * the shared form state, as in [BaseMenuFragment].
 */
abstract class FormScreenFragment<VM : AndroidDataFlow> : Fragment() {

    abstract val viewModel: VM

    // Shared with the other screens of the application form navigation graph
    protected val sharedViewModel: ApplicationFormViewModel by hiltNavGraphViewModels(R.id.application_form_graph)

    /**
     * Leaves the screen through its navigation controller; with nothing under the screen there, leaves the form for
     * My applications.
     */
    protected val navigator: Navigator get() = Navigator()

    inner class Navigator {
        fun navigateUp() = leaveForm() || findNavController().navigateUp()

        fun navigateBack() = leaveForm() || findNavController().popBackStack()

        private fun leaveForm() = (findNavController().previousBackStackEntry == null).also { first ->
            val form = requireParentFragment().requireParentFragment()
            if (first) ApplicationNavigator.navigateFromDestination(form.findNavController())
        }
    }

    /** The menu's third item; subclasses handle it. */
    protected open fun onExtraMenuAction() {
    }

    /**
     * Only these two states open dialogs; other events are left to subclasses, which call super
     * for the rest.
     */
    open fun onEvent(event: UiEvent) {
        when (event) {
            is UiState.OnInvalidStatus -> InvalidStatusDialogFragment.newInstance(event.title, event.message)
                .showIfAbsent(childFragmentManager)
            is UiState.OnMaintenance -> MessageDialogFragment.newInstance(event.message)
                .showIfAbsent(childFragmentManager)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(viewModel) { if (it is UiEvent) onEvent(it) }
        collectState(sharedViewModel, ::onFormStateChanged)
    }

    private fun onFormStateChanged(state: BaseState) {
        if (state is OptionsMenuNavigator) {
            menuProvider.optionsMenu = state.optionsMenu
            // Removed first so the provider is never added twice; re-adding rebuilds the menu.
            requireActivity().removeMenuProvider(menuProvider)
            requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }

    private val menuProvider = object : MenuProvider {

        var optionsMenu: OptionsMenu? = null

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            if (optionsMenu?.hasAnyPermission() == true) menuInflater.inflate(R.menu.menu, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            val options = optionsMenu?.takeIf { it.hasAnyPermission() } ?: return
            menu.findItem(R.id.primary)?.isVisible = options.canCancelApplication
            menu.findItem(R.id.secondary)?.isVisible = options.canReportInternalCode
            menu.findItem(R.id.extra)?.isVisible = options.canReprocessApplication
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.primary -> true.also { findNavController().navigateSafely(FormNavigation.toPrimary()) }
            R.id.secondary -> true.also { findNavController().navigateSafely(FormNavigation.toSecondary()) }
            R.id.extra -> true.also { onExtraMenuAction() }
            else -> false
        }
    }
}
