/*
 * Defines the one-off events of the monthly target multi-select flow as a sealed hierarchy, so a
 * when over them can be exhaustive.
 */
package app.monthlytarget.state

import app.injection.UiState

sealed class MultiSelectAction : UiState() {
    data object EnableMultiSelectMode : MultiSelectAction()
    data object DisableMultiSelectMode : MultiSelectAction()
    data object DisplayEditDisabledMessage : MultiSelectAction()
    data class OnUpdateSuccess(val successCount: Int, val failCount: Int) : MultiSelectAction()
    data class EditSalesAgentMst(val minMst: Int) : MultiSelectAction()
    data class ShowInputDialog(val minMst: Int) : MultiSelectAction()
    data object ShowNoSelectedError : MultiSelectAction()
    /**
     * Carries a full state snapshot with the cancel event.
     */
    data class CancelUpdateMst(val currentState: MonthlyTargetSettingState) : MultiSelectAction()
}
