/*
 * Actions the address screen sends to handleEvent: dismiss an error, reload provinces, or submit a
 * filled form.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import ph.dranerex.tallano.form.impl.model.presentation.UpdateAddressForm

sealed interface UpdateAddressEvent {
    data object OnErrorShown : UpdateAddressEvent
    data object GetProvinces : UpdateAddressEvent

    data class OnUpdateAddress(val updateAddressForm: UpdateAddressForm) :
        UpdateAddressEvent
}
