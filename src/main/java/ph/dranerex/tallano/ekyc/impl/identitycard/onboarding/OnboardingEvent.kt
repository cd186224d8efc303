/*
 * Onboarding events; OnConfigFetched delivers a fetched IdCardConfiguration to the flow.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

sealed interface OnboardingEvent {

    data class OnConfigFetched(
        val config: IdCardConfiguration
    ) : OnboardingEvent
}
