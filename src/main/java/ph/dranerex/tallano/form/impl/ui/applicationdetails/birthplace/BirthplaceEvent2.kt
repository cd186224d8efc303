/*
 * Declares the single event a birthplace screen can send: an updated birthplace value.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import ph.dranerex.tallano.form.impl.model.presentation.Birthplace

sealed interface BirthplaceEvent2
{
  data class OnUpdated(val birthplace: Birthplace) : BirthplaceEvent2
}
