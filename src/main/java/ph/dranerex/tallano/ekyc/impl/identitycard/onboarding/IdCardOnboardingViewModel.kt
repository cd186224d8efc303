/*
 * Keeps the onboarding screen's state in an Orbit container and fetches the ID card configuration.
 * It sets the loading flag around the use case call and publishes the result as a one-off side
 * effect.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class IdCardOnboardingViewModel(
    private val buildIdCardConfigUseCase: BuildIdCardConfigUseCase
) : ViewModel(), ContainerHost<IdCardOnboardingState, OnboardingEvent> {
    override val container = container<IdCardOnboardingState, OnboardingEvent>(IdCardOnboardingState())

    fun fetchConfig() = intent {
        reduce { state.copy(isLoading = true) }

        val config = buildIdCardConfigUseCase()

        // The event is posted before isLoading is cleared, so collectors receive the config while
        // the overlay is still shown.
        postSideEffect(OnboardingEvent.OnConfigFetched(config))
        reduce { state.copy(isLoading = false) }
    }
}
