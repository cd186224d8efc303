/*
 * Shows a lead's status as caption-styled text, using lead.status.simpleName as the text.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

internal class LeadStatusLabel(
    private val lead: CaltaLin
) {
    @Composable
    fun renderStatusLabel() {
        Text(
            text = lead.status.simpleName,
            style = MaterialTheme.typography.caption
        )
    }
}
