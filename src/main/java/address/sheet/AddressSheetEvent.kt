/*
 * Single event type that asks the address sheet to load locations.
 */
package address.sheet

import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest

sealed class AddressSheetEvent {
    data class OnFetchAddress(val addressSheet: LocationRequest) : AddressSheetEvent()
}
