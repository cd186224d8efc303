/*
 * Names the three status color groups by delegating each to a shared chip color preset; off-duty
 * states use the warning preset and no-record uses the inactive one.
 */
package ph.dranerex.tallano.attendance.api.navigation.view.entries

import androidx.compose.runtime.Composable
import app.compose.ChipColors
import app.compose.TallanoSimpleChipDefaults

internal object StatusChipDefaults {
    @Composable
    fun offDutyColors(): ChipColors = TallanoSimpleChipDefaults.chipWarningColors()

    @Composable
    fun noRecordColors(): ChipColors = TallanoSimpleChipDefaults.chipInactiveColors()

    @Composable
    fun onDutyColors(): ChipColors = TallanoSimpleChipDefaults.chipInfoColors()
}
