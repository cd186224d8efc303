/*
 * Three appointment outcomes, each with a label string id and a LeadStatus mapping.
 */
package lead.outcome

import app.res.primary.StringRefs
import ph.dranerex.tallano.common.data.entities.LeadStatus

enum class AppointmentOutcome(
    override val stringResId: Int
) : StringResProvider {
    NoShow(StringRefs.no_show),
    Completed(StringRefs.completed),
    Declined(StringRefs.decline);

    companion object {
        /**
         * Declared in the companion, so callers need the companion in scope to call it.
         */
        fun AppointmentOutcome.toLeadStatus(): LeadStatus = when (this) {
            NoShow -> LeadStatus.NO_SHOW
            Completed -> LeadStatus.COMPLETED
            Declined -> LeadStatus.DECLINED
        }
    }
}
