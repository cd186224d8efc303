/*
 * Holds the onboarding screen's UI state, which is only a loading flag.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

data class IdCardOnboardingState(
    val isLoading: Boolean = false,
)
