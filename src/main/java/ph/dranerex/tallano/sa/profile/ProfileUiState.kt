/*
 * Screen state for the profile load result, starting as Loading.
 */
package ph.dranerex.tallano.sa.profile

import app.common.Resource
import ph.dranerex.tallano.sa.data.entities.Profile

data class ProfileUiState(
    val profileViewState: Resource<Profile> = Resource.Loading
)
