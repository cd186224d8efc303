/*
 * A closed set of form actions, each with an integer event type and a mapping to its action button
 * label.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import common.CommonEventTypes
import form.FormEventTypes
import ph.dranerex.tallano.R

sealed class FormEvent(val type: Int) {
    data object PostSigning : FormEvent(CommonEventTypes.POST_SIGNING)

    data object ProductCalculator : FormEvent(FormEventTypes.PRODUCT_CALCULATOR)

    data object ResubmitApplication : FormEvent(FormEventTypes.RESUBMIT_APPLICATION)

    data object ResubmitForApproval : FormEvent(FormEventTypes.RESUBMIT_FOR_APPROVAL)

    /** The label of the application details screen's action button for this event. */
    val buttonTextRes: Int
        get() = when (this) {
            // This when has no else branch, so adding another FormEvent subclass will not compile
            // until it gets a label here.
            PostSigning -> R.string.details_action_post_signing
            ProductCalculator -> R.string.details_action_product_calculator
            ResubmitApplication -> R.string.details_action_resubmit_application
            ResubmitForApproval -> R.string.details_action_resubmit_for_approval
        }
}
