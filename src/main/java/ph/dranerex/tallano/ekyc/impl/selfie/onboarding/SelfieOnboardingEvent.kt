/*
 * Lists the one-shot side effects the onboarding view model posts, such as the fetched selfie
 * configuration.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

sealed interface SelfieOnboardingEvent {
    data class OnConfigFetched(val config: SelfieConfiguration) : SelfieOnboardingEvent
}
