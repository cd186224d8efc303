/*
 * Holds title, subtitle and message text, each defaulting to an empty string.
 */
package ph.dranerex.tallano.maintenance.impl.ui.block

data class MaintenanceUiState(
    val title: String = "",
    val subtitle: String = "",
    val message: String = "",
)
