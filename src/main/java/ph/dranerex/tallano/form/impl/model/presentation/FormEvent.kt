package ph.dranerex.tallano.form.impl.model.presentation

import common.CommonEventTypes
import form.FormEventTypes

/**
 * Each event carries an integer type taken from the common or form event type constants.
 */
sealed class FormEvent(val type: Int) {
    data object PostSigning : FormEvent(CommonEventTypes.POST_SIGNING)

    data object ProductCalculator : FormEvent(FormEventTypes.PRODUCT_CALCULATOR)

    data object ResubmitApplication : FormEvent(FormEventTypes.RESUBMIT_APPLICATION)

    data object ResubmitForApproval : FormEvent(FormEventTypes.RESUBMIT_FOR_APPROVAL)
}
