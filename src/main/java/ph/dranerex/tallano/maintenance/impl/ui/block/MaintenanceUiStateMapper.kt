/*
 * Maps a MaintenanceExtra field by field into the MaintenanceUiState the maintenance screen
 * renders.
 */
package ph.dranerex.tallano.maintenance.impl.ui.block

import ph.dranerex.tallano.maintenance.api.MaintenanceExtra

internal fun MaintenanceExtra.toUiState(): MaintenanceUiState {
  return MaintenanceUiState(
    title = title,
    subtitle = subtitle,
    message = message,
  )
}
