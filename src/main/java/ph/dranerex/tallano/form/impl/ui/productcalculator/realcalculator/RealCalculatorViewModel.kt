package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import app.error.ApiErrorSource
import application.form.ApplicationFormBaseDataFlow
import application.form.CompletedStateFactory
import application.form.EmptyStateFactory
import application.form.IdleState
import application.form.InitialStateFactory
import calculator.UiResult
import calculator.Recalculate
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan.Product as InstallmentProduct
import viewmodel.BaseViewModel
import base.BaseState
import logging.Logger

public class RealCalculatorViewModel : BaseViewModel<RealCalculatorState>(RealCalculatorState()) {

    private inner class OnProductSelectedAction(
            private val product: InstallmentProduct
    ) {
        public suspend operator fun invoke(state: RealCalculatorState) {
            // Reselecting the plan code that is already selected does nothing: no state update and
            // no onProductStateUpdated call.
            if (product.code == state.selectedInstallmentPlan?.code) return

            updateState {
                return@updateState buildState(state, product)
            }
            onProductStateUpdated()
        }

        private fun buildState(
                previousState: RealCalculatorState,
                product: InstallmentProduct
        ): RealCalculatorState {
            // Only the product inside installmentPlan changes. If installmentPlan is null, the
            // result is Success(null).
            return previousState.copy(
                    installmentPlanUiState = UiResult.Success(
                            previousState.installmentPlan?.copy(selectedProduct = product)
                    ) as UiResult<InstallmentPlan>
            )
        }
    }

    /**
     * Another product means another offer, so the insurance programs shown for the old one must be
     * calculated again.
     */
    private fun onProductStateUpdated() {
        updateState { copy(insuranceProgramsUiState = Recalculate) }
    }

    private class SafeActionRunner(private val flow: ApplicationFormBaseDataFlow,
                                   private val action: suspend (BaseState) -> Unit) {
        /**
         * Order matters: Initial before the action, then Idle, then Completed. If the action
         * throws, neither Idle nor Completed is set.
         */
        public suspend operator fun invoke(state: BaseState) {
            flow.setState(InitialStateFactory)
            action.invoke(state)
            flow.setState(IdleState)
            flow.setState(CompletedStateFactory)
        }
    }

    private class SafeActionErrorHandler(private val flow: ApplicationFormBaseDataFlow,
                                         private val onError: suspend (Exception) -> Unit) {
        public suspend operator fun invoke(exception: Exception, state: BaseState) {
            Logger.e(exception)
            // Every error path below starts from the empty state.
            flow.setState(EmptyStateFactory)

            // A null or empty code skips the code table and goes straight to onError.
            if (exception is ApiErrorSource && !exception.apiError?.code.isNullOrEmpty()) {
                when (exception.apiError?.code) {
                    "LOS42213" -> {
                        flow.setState(AltErrorWithDetailsResult(exception))
                        return
                    }
                    "LOS50300" -> {
                        flow.setState(AltErrorWithCodeResult(exception))
                        return
                    }
                    // For these codes the API's own message is shown when it has one
                    "LOS40301",
                    "LOS40401",
                    "LOS40402",
                    "LOS40403",
                    "LOS40406",
                    "LOS42204",
                    "LOS42205",
                    "LOS50000",
                    "LOS50011" -> {
                        // An empty message falls back to the generic onError path.
                        if (!exception.apiError?.message.isNullOrEmpty()) {
                            flow.setState(AltErrorWithMessageResult(exception
                                    , exception.apiError?.message.orEmpty()))
                        } else {
                            onError(exception)
                        }
                        return
                    }
                    else -> Unit
                }
            }
            // Reached for unlisted codes and for exceptions that are not ApiErrorSource.
            onError(exception)
        }
    }

}
