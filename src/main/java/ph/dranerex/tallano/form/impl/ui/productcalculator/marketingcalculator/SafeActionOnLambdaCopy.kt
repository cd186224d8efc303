/*
 * Runs an action with scope as receiver between InitialStateFactory and the
 * IdleState-then-CompletedStateFactory updates.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import base.BaseState
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.IdleState
import application.form.InitialStateFactory

object SafeActionOnLambdaCopy {
    suspend inline operator fun invoke(
        dataFlow: ApplicationFormBaseDataFlow,
        action: suspend BaseState.() -> Unit,
        scope: BaseState
    ) {
        dataFlow.setState(InitialStateFactory)
        // An exception here propagates and leaves the initial state set.
        scope.action()
        dataFlow.setState(IdleState)
        dataFlow.setState(CompletedStateFactory)
    }
}
