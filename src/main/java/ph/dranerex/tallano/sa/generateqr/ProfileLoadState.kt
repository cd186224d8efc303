/*
 * Sealed states for loading a profile: EmptyPos, loading, failure carrying the exception, or
 * success carrying the loaded Profile.
 */
package ph.dranerex.tallano.sa.generateqr

import ph.dranerex.tallano.sa.data.entities.Profile

sealed class ProfileLoadState {
    data object EmptyPos: ProfileLoadState()
    data object Loading: ProfileLoadState()
    data class Error(val exception: Exception): ProfileLoadState()
    data class Success(val profile: Profile): ProfileLoadState()
}
