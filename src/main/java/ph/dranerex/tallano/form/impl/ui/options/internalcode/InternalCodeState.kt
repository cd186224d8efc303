/*
 * Immutable UI state for an internal-code selection; isComplete becomes true only once both
 * internalCode and internalCodeName are non-null.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

import base.BaseState

data class InternalCodeState(
    val internalCode: String? = null,
    val internalCodeName: String? = null,

    val additionalInfoCode: String? = null,
    val additionalInfoName: String? = null,

    val note: String? = null
) : BaseState() {
    val isComplete: Boolean
        get() = internalCode != null && internalCodeName != null
}
