/*
 * Side effects the view model handles; one shows the maintenance dialog.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

sealed interface MyApplicationsSideEffect {
    data class OnShowMaintenanceDialog(val message: String?) : MyApplicationsSideEffect
}
