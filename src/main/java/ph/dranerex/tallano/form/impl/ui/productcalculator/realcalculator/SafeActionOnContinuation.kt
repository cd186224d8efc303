/*
 * Wraps an action so the flow enters its initial state before the action runs, then moves to idle
 * and completed after it returns.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import base.BaseState

class SafeActionOnContinuation(
    private val flow: ApplicationFormBaseDataFlow,
    private val action: suspend (state: BaseState) -> Unit,
) : suspend (BaseState) -> Unit {
    override suspend fun invoke(state: BaseState) {
        flow.setState(InitialStateFactory)
        action.invoke(state)
        // These run only if the action returns normally, so an exception leaves the flow in its
        // initial state.
        flow.setState(IdleState)
        flow.setState(CompletedStateFactory)
    }
}
