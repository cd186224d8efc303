/*
 * Sealed set of three events, so a when over BirthplaceEvent can be exhaustive; only
 * OnUpdateBirthplace carries data.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import ph.dranerex.tallano.form.impl.model.presentation.Birthplace

internal sealed interface BirthplaceEvent {
    data class OnUpdateBirthplace(val birthplace: Birthplace) : BirthplaceEvent
    data object OnRefresh : BirthplaceEvent
    data object OnErrorShown : BirthplaceEvent
}
