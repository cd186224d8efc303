package ph.dranerex.tallano.sa.generateqr

import ph.dranerex.tallano.sa.data.entities.Profile

/**
 * Exactly one state holds at a time. Empty is a profile without POS assignments; only Success
 * carries the profile and only Error carries an exception.
 */
sealed interface ProfileState {
    data object LoadingState : ProfileState

    data object EmptyState : ProfileState

    data class Success(val profile: Profile) : ProfileState

    data class ErrorState(val error: Exception) : ProfileState
}
