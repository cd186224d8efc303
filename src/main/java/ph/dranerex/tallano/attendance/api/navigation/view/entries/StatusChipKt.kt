/*
 * Draws a chip for a log entry status, resolving its label from the string resource and passing
 * through its group colors and optional leading icon.
 */
package ph.dranerex.tallano.attendance.api.navigation.view.entries

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.SimpleChip

@Composable
fun StatusChip(
    status: LogEntryStatus,
    modifier: Modifier = Modifier,
) {
    SimpleChip(
        label = stringResource(status.textResId),
        colors = status.colors,
        modifier = modifier,
        leadingIconRes = status.iconResId,
    )
}
