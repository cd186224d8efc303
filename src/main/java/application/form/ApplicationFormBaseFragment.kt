/*
 * Base for the application form screens, which share one form view model scoped to the form's
 * navigation graph. Once the view exists, UiState events from the subclass's flow become dialogs:
 * invalid status shows the invalid-status dialog, and maintenance shows the message dialog. Each
 * dialog's result is wired to a navigation, so the user moves to the application list or the
 * dashboard.
 */
package application.form

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.dialog.MessageDialogFragment
import app.navigation.formargs.R
import app.injection.MessageDialogFragment as InvalidStatusDialogFragment
import app.injection.UiState
import app.ui.util.showIfAbsent
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents
import javax.inject.Inject
import ph.dranerex.tallano.application.base.navigation.ApplicationNavigator

abstract class ApplicationFormBaseFragment<VM : AndroidDataFlow, S> : Fragment() {

	// Shared with the other screens of the application form navigation graph
	protected val viewModel: ApplicationFormViewModel by hiltNavGraphViewModels(R.id.application_form_graph)

	abstract val flow: VM

	/**
	 * Subclasses may override this to handle more UiState kinds; calling super keeps the two
	 * dialogs, and other states are ignored here.
	 */
	open fun onUiEvent(event: UiState) {
		when (event) {
			is UiState.OnInvalidStatus -> {
				showIfAbsent(
					dialog = InvalidStatusDialogFragment.newInstance(
						title = event.title,
						message = event.message,
					),
					manager = childFragmentManager
				)
			}

			is UiState.OnMaintenance -> {
				showIfAbsent(
					dialog = MessageDialogFragment.newInstance(
						message = event.message,
					),
					manager = childFragmentManager
				)
			}

			else -> {}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Events that are not UiState never reach onUiEvent.
		onEvents(flow) { if (it is UiState) onUiEvent(it) }

		// Maintenance dialog results lead to the dashboard, observed only while the view lifecycle
		// lives.
		MessageDialogFragment.observeResult(
			viewLifecycleOwner,
			childFragmentManager,
			applicationNavigation::navigateToDashboard,
		)

		InvalidStatusDialogFragment.observeResult(
			viewLifecycleOwner,
			childFragmentManager,
			applicationNavigation::navigateToApplicationList,
		)
	}

	/**
	 * This must be injected before onViewCreated, because the bound references there read it at
	 * that point.
	 */
	@Inject
	lateinit var applicationNavigation: ApplicationNavigator
}
