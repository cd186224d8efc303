/*
 * Supplies a state that turns loading off, used after an action finishes.
 */
package application.form

import app.injection.UiState

object IdleState : () -> UiState {

    override fun invoke(): UiState =
        UiState.OnLoading(false)
}
