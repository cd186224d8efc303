package ph.dranerex.tallano.form.impl.model.presentation

import common.CommonEventTypes
import form.FormEventTypes

/**
 * Each event carries an integer type taken from the common or form event type constants.
 */
sealed class FormEvent(val type: Int) {
    data object OnPostSigning : FormEvent(CommonEventTypes.POST_SIGNING)

    data object OnProductCalculator : FormEvent(FormEventTypes.PRODUCT_CALCULATOR)

    data object OnResubmitApplication : FormEvent(FormEventTypes.RESUBMIT_APPLICATION)

    data object OnResubmitForApproval : FormEvent(FormEventTypes.RESUBMIT_FOR_APPROVAL)
}
