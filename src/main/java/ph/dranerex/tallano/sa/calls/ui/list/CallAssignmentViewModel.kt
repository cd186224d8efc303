/*
 * Drives the call assignment list screen: it loads the assignments at creation, drops an
 * assignment from the shown list after its status update returns, and logs phone calls against a
 * selected assignment. The selected id lives in SavedStateHandle, so selectAssignment must come
 * before processCallEvent, and it is cleared after each event. A remote-config flag, read
 * asynchronously, reports whether the call feature is on. Loading and error go out as one-off
 * events, while the list itself is held in CallAssignmentState.
 */
package ph.dranerex.tallano.sa.calls.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.calls.mapping.toCallType
import calls.CallAssignmentRepository
import calls.CallLogGateway
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import kotlinx.coroutines.launch
import mapping.toCallAssignmentItem
import mapping.toConfigValues
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest
import ph.dranerex.tallano.sa.calls.data.entities.CallCategory
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import app.viewmodel.BaseViewModel
import app.injection.UiState.ErrorState
import app.injection.UiState.UiStateLoading
import logging.Logger

class CallAssignmentViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val callAssignmentRepository: CallAssignmentRepository,
	private val phoneCallRepository: CallLogGateway,
	private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : BaseViewModel() {

	companion object {
		private const val STATE_SELECTED_ASSIGNMENT_ID = "STATE_SELECTED_ASSIGNMENT_ID"
		private const val FEATURE_CALL = "feature_call"
	}

	/**
	 * Stays false until the remote-config fetch completes, so an earlier isFeatureCallEnabled call
	 * returns false.
	 */
	private var callFeatureEnabled = false

	init {
		viewModelScope.launch {
			getCallAssignmentList()
		}
		firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
			callFeatureEnabled = firebaseRemoteConfig[FEATURE_CALL].asBoolean()
		}
	}


	fun updateCallStatus(assignmentId: Long, request: CallAssignmentUpdateRequestDto) {

		actionOn(
			stateClass = CallAssignmentState::class,
			onAction = { current ->
				sendEvent { UiStateLoading }
				callAssignmentRepository.updateCallAssignmentStatus(assignmentId, request)
				val indexToRemove =
					current.list.indexOfFirst { it.id == assignmentId }
				val col = current.list.toMutableList().apply {
					// indexOfFirst gives -1 when the id is no longer in the list, for example
					// after a reload, and the list is then kept as it is.
					if (indexToRemove >= 0) removeAt(indexToRemove)
				}
				setState { _ ->
					current.copy(list = col)
				}
			},
			onError = { error, _ ->
				sendEvent { ErrorState(exception = error) }
			}
		)
	}

	fun isFeatureCallEnabled(): Boolean = callFeatureEnabled

	fun getCallAssignmentList(): Unit {
		// The new state replaces the old one entirely, so assignments removed locally are replaced
		// by the server's current list.
		action(
			onAction = {
				sendEvent { UiStateLoading }
				val response = callAssignmentRepository.getAllCallList()
				setState { _ ->
					response.run {
						CallAssignmentState(
							list = callAssignmentList.map { data -> data.toCallAssignmentItem() },
							countCallsAssigned = countCallsAssigned,
							countCallsUpdated = countCallsUpdated,
							configValues = configValuesDto.toConfigValues()
						)
					}
				}
			},
			onError = { error, _ -> sendEvent { ErrorState(exception = error) } },
		)
	}

	fun processCallEvent(callEvent: CallEvent) {
		actionOn(CallAssignmentState::class) {
			// With no selection, nothing is logged and the event is not forwarded to the screen
			// either.
			val id = selectedAssignmentId ?: return@actionOn
			// Logging runs in its own coroutine, so the event is forwarded and the selection
			// cleared without waiting for it; a failed log is only written to the logger.
			viewModelScope.launch {
				try {
					phoneCallRepository.logCall(
						CallLogRequest(
							entityId = id,
							entityType = CallCategory.COLL,
							callType = callEvent.toCallType(),
							startDateTime = callEvent.started,
							endDateTime = callEvent.ended
						)
					)
				} catch (e: Throwable) {
					Logger.e(e)
				}
			}
			handleCallEvent(callEvent)
			// The id was already captured above, so clearing here still logs this call but keeps
			// the next event from reusing the assignment.
			selectedAssignmentId = null
		}
	}

	// The call event goes to the screen once, as a one-off UI state.
	private fun handleCallEvent(callEvent: CallEvent) = sendEvent { callEvent }

	/**
	 * Kept in SavedStateHandle, so the selection survives process recreation while the user is in
	 * the dialer.
	 */
	fun selectAssignment(id: Long) {
		selectedAssignmentId = id
	}

	// Assignment whose call is logged on the next call event.
	private var selectedAssignmentId
		get() = savedStateHandle.get<Long?>(STATE_SELECTED_ASSIGNMENT_ID)
		set(value) = savedStateHandle.set(STATE_SELECTED_ASSIGNMENT_ID, value)
}
