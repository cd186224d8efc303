/*
 * Holds the onboarding screen state, where isLoading starts false and is switched on and off
 * around configuration building.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

data class SelfieOnboardingState(
    val isLoading: Boolean = false
)
