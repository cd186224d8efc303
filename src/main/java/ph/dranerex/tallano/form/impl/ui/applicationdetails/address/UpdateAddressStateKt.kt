/*
 * Creates or restores the address screen state in composition, tied to the given address data and
 * province list.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.Province

@Composable
internal fun rememberUpdateAddressState(addressInfo: AddressInfo.Data, provinces: List<Province>): UpdateAddressState {
    // If either key changes by equality, the saved state is dropped and a fresh one is built.
    return rememberSaveable(
        addressInfo,
        provinces,
        saver = UpdateAddressState.AddressStateSaver.createSaver(
            addressInfo,
            provinces
        ),
    ) {
        UpdateAddressState(addressInfo, provinces)
    }
}
