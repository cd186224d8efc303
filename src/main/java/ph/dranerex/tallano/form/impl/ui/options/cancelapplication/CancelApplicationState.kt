/*
 * Holds the chosen reason and note; a reason counts only with a non-empty code.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import base.BaseState

internal data class CancelApplicationState(
    val reasonCode: String? = null,
    val reasonName: String? = null,
    val notes: String? = null,
) : BaseState() {
    fun hasReasonCode() = !reasonCode.isNullOrEmpty()
}
