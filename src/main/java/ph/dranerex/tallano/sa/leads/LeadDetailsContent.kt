/*
 * Renders a lead's detail rows, one per optional field. Category, type, source, visit schedule and
 * expiry each appear only when non-null, always in that order. A lead with all five null therefore
 * emits nothing.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.text.HtmlCompat
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import app.res.primary.StringRefs
import app.compose.extension.toAnnotatedString

internal class LeadDetailsContent(private val lead: CaltaLin) {

    @Composable
    fun renderLeadDetails() {
        // Category is shown through its displayName, while type and source below are passed to
        // LeadInfoText as they are.
        lead.leadCategory?.let { category ->
            LeadInfoText(StringRefs.leadCategoryLabel, category.displayName)
        }

        lead.leadType?.let { type ->
            LeadInfoText(StringRefs.leadTypeLabel, type)
        }

        lead.source?.let { source ->
            LeadInfoText(StringRefs.leadSourceLabel, source)
        }

        // The visit schedule string resource holds HTML markup.
        lead.visitSchedule?.let { schedule ->
            Text(
                text = HtmlCompat.fromHtml(
                    stringResource(StringRefs.visitScheduleText, schedule),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    null,
                    null
                ).toAnnotatedString(),
                style = MaterialTheme.typography.body1
            )
        }

        // expiresIn is narrowed with toInt() before display, so any part that cannot be held in an
        // Int is lost.
        lead.expiresIn?.let { expiresIn ->
            LeadInfoNumber(StringRefs.expiresInLabel, expiresIn.toInt())
        }
    }
}
