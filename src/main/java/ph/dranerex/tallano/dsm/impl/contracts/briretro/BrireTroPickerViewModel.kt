/*
 * Fetches sales rooms for a contract from the repository inside BaseViewModel's
 * launchWithErrorHandling and publishes the result through salesRooms.
 */
package ph.dranerex.tallano.dsm.impl.contracts.briretro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import repository.BrireTroRepository
import app.binding3.BaseViewModel

class BrireTroPickerViewModel(
    private val brireTroRepository: BrireTroRepository,
) : BaseViewModel() {

    /**
     * The mutable holder stays private, and the fragment only sees the read-only salesRooms.
     */
    private val mutableSalesRooms = MutableLiveData<List<BrireTro>>()
    val salesRooms: LiveData<List<BrireTro>> = mutableSalesRooms

    /**
     * For a signing date D, the query covers D to D plus 30 days. If the signing date is null,
     * both bounds are passed as null.
     */
    fun getAvailableBrireTro(contractDetailDsm: ContractDetailDsm) {
        launchWithErrorHandling {
            // Sales rooms between the contract signing date and 30 days after it
            val salesRooms = brireTroRepository.getSalesRooms(
                contractDetailDsm.contractSignedDate,
                contractDetailDsm.contractSignedDate?.plusDays(30L),
            )
            // postValue can be called off the main thread. If several posts arrive before the main
            // thread runs, only the last one is delivered.
            mutableSalesRooms.postValue(salesRooms)
        }
    }
}
