/*
 * Three call outcomes with label string ids. Declined shares its string and LeadStatus with
 * AppointmentOutcome.Declined.
 */
package lead.outcome

import app.res.primary.StringRefs
import ph.dranerex.tallano.common.data.entities.LeadStatus

enum class LeadOutcome(override val stringResId: Int) : StringResProvider {
    CallBack(StringRefs.call_back),
    Declined(StringRefs.decline),
    Interested(StringRefs.interested);

    companion object {
        /**
         * Declared in the companion, so callers need the companion in scope to call it.
         */
        fun LeadOutcome.toLeadStatus(): LeadStatus = when (this) {
            CallBack -> LeadStatus.CALL_BACK
            Declined -> LeadStatus.DECLINED
            Interested -> LeadStatus.INTERESTED
        }
    }
}
