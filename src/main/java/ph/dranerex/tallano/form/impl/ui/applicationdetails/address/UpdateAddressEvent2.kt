/*
 * Declares the only event, sent with the new address after an update.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo

sealed interface UpdateAddressEvent2{
    data class Updated(val addressInfo: AddressInfo) : UpdateAddressEvent2
}
