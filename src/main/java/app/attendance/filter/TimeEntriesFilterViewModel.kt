package app.attendance.filter

import androidx.lifecycle.ViewModel
import app.common.Resource
import app.ui.util.runIntent
import attendance.AttendanceRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Side-effect type is Nothing, so the screen reacts only to state changes, never to one-off
 * effects.
 */
class TimeEntriesFilterViewModel(
    private val repository: AttendanceRepository,
) : ViewModel(), ContainerHost<TimeEntriesFilterUiState, Nothing> {

    /**
     * Cut-offs load once on creation without any event. Later reloads go through
     * Event.OnFetchCutOffs.
     */
    override val container: Container<TimeEntriesFilterUiState, Nothing> = container(
        initialState = TimeEntriesFilterUiState(),
        onCreate = { fetchCutOffs() }
    )

    //loads the cut-offs, also run when the container is created
    private fun fetchCutOffs() = runIntent(
        {
            //change state to loading screen
            reduce {
                // Reloads also pass through Loading, so earlier cut-offs are hidden until the new
                // fetch ends.
                state.copy(
                    contentState = Resource.Loading
                )
            }
            //fetch the cut-offs
            val lists = repository.getAttendanceCutOffs()
            //change content state to the fetched cut-offs
            reduce {
                state.copy(
                    contentState = Resource.Success(lists)
                )
            }
        },
        //handle error result
        { e ->
            reduce { state.copy(contentState = Resource.Error(e)) }
        },
    )

    /**
     * An exhaustive when over the sealed Event, so a new event type fails compilation until
     * handled here.
     */
    fun onEvent(event: Event) = when (event) {
        Event.OnFetchCutOffs -> fetchCutOffs()
    }
}
