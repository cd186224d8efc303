/*
 * Loads the profile from the repository and publishes each outcome as ProfileUiState through an
 * Orbit container. Creating the container starts the first load, and fetchProfile can be called
 * again to reload.
 */
package ph.dranerex.tallano.sa.profile

import androidx.lifecycle.ViewModel
import app.common.Resource
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import repository.ProfileRepository
import app.ui.util.runIntent

class ProfileViewModel(
    private val profileRepository: ProfileRepository
) : ViewModel(), ContainerHost<ProfileUiState, Nothing> {

    /**
     * The block runs when the container starts, so no caller needs to trigger the initial fetch.
     */
    override val container: Container<ProfileUiState, Nothing> = container(ProfileUiState()) {
        fetchProfile()
    }

    /**
     * The second block turns its argument into an Error state.
     */
    fun fetchProfile() = runIntent(
        {
            // Resetting to Loading first means a reload shows progress instead of the previous
            // result.
            reduce { ProfileUiState(Resource.Loading) }
            val profile = profileRepository.getProfile()
            reduce { ProfileUiState(Resource.Success(profile)) }
        },
        { reduce { ProfileUiState(Resource.Error(it)) } }
    )

}
