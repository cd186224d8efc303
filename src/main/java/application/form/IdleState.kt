package application.form

import app.state.UiState
import application.form.state.ApplicationFormUiState

/**
 * Produces OnLoading(false), marking loading as finished.
 */
object IdleState : () -> UiState {

    override fun invoke(): UiState =
        ApplicationFormUiState.OnLoading(false)
}
