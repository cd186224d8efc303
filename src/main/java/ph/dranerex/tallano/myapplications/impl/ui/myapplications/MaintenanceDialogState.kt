/*
 * Dialog visibility for the applications screen; Visible carries an optional message.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

sealed class MaintenanceDialogState {

    data object Hidden : MaintenanceDialogState()

    data class Visible(val message: String?) : MaintenanceDialogState()
}
