/*
 * Runs selfie onboarding through an Orbit container. fetchConfig sets isLoading, builds the
 * configuration through the use case, posts it as an OnConfigFetched side effect, and then clears
 * isLoading.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class SelfieOnboardingViewModel(
    private val buildSelfieConfigUseCase: BuildSelfieConfigUseCase
) : ViewModel(), ContainerHost<SelfieOnboardingState, SelfieOnboardingEvent> {

    override val container: Container<SelfieOnboardingState, SelfieOnboardingEvent> =
        container(SelfieOnboardingState())

    fun fetchConfig() = intent {
        reduce { state.copy(isLoading = true) }

        // If the use case throws, the final reduce is never reached and isLoading stays true.
        val config = buildSelfieConfigUseCase()
        postSideEffect(SelfieOnboardingEvent.OnConfigFetched(config))

        reduce { state.copy(isLoading = false) }
    }
}
