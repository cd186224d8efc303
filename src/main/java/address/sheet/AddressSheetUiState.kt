/*
 * Immutable UI state for the address sheet, holding the address list as a Resource that starts as
 * Loading.
 */
package address.sheet

import app.common.Resource
import ph.dranerex.tallano.form.impl.model.presentation.Address

data class AddressSheetUiState(
    val addressState: Resource<List<Address>> = Resource.Loading,
) {
    fun withAddressState(addressState: Resource<List<Address>>) =
        AddressSheetUiState(
            addressState = addressState,
        )
}
