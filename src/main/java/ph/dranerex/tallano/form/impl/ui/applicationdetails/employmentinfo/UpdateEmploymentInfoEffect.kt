/*
 * One-shot event posted after an employment update succeeds, carrying the submitted
 * source-of-funds data.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

sealed interface UpdateEmploymentInfoEffect {
    data class Updated(val sourceOfFunds: SourceOfFunds.Data) : UpdateEmploymentInfoEffect
}
