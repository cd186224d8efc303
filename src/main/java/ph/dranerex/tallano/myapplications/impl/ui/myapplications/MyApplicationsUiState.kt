/*
 * Screen state held by the view model; the dialog starts hidden.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

data class MyApplicationsUiState(
    val maintenanceDialogState: MaintenanceDialogState = MaintenanceDialogState.Hidden,
)
