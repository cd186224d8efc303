/*
 * Renders an ApplicationStatus as caption-styled text inside a row, showing the status object's
 * status string.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ph.dranerex.tallano.application.base.model.ApplicationStatus

internal class ApplicationStatusChip(private val status: ApplicationStatus) {

    /**
     * Being a RowScope extension, it can only be called from within a Row's content.
     */
    @Composable
    fun RowScope.drawChip() {
        Text(
            status.status,
            style = MaterialTheme.typography.caption
        )
    }
}
