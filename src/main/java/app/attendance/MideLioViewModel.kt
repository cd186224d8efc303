/*
 * Keeps MideLioUiState in an Orbit container, and events come in through onEvent. The only event
 * copies the stored last attendance type and date into the state, and no side effects are posted.
 */
package app.attendance

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.prefs.PreferencesStore

class MideLioViewModel(
    private val repository: PreferencesStore,
) : ViewModel(), ContainerHost<MideLioUiState, Nothing> {
    override val container = container<MideLioUiState, Nothing>(initialState = MideLioUiState())

    fun onEvent(event: MideLioEvent) = when (event) {
        MideLioEvent.OnUpdateLastAttendance -> updateLastAttendance()
    }

    private fun updateLastAttendance() = intent {
        // The store is read inside reduce, so the state matches the store when the intent runs,
        // and null values pass through.
        reduce {
            state.copy(
                lastAttendanceType = repository.lastAttendanceType,
                lastAttendanceDate = repository.lastAttendanceDate,
            )
        }
    }
}
