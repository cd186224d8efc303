/*
 * Provides a saveable LeadStateHolder seeded with the lead's leadCategory, which is null when lead
 * is null.
 */
package app.leads.interested

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

@Composable
fun rememberInterestedLeadState(lead: CaltaLin?): LeadStateHolder {
    // Keying on lead discards the saved holder and rebuilds it when a different lead is passed.
    return rememberSaveable(lead, saver = LeadStateHolder.saver(lead?.leadCategory)) {
        createInterestedLeadState(lead)
    }
}

private fun createInterestedLeadState(lead: CaltaLin?): LeadStateHolder {
    return LeadStateHolder(
        currentLeadCategory = lead?.leadCategory
    )
}
