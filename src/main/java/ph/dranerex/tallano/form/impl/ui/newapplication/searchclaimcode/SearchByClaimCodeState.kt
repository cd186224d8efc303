package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode

import base.BaseState

/**
 * Holds the entered claim code. A non-null value enables the search button.
 */
internal data class SearchByClaimCodeState(
    val claimCode: String? = null
) : BaseState() {

    fun isClaimCodePresent(): Boolean = claimCode != null
}
