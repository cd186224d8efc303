/*
 * Holds the editable state of a screen that updates a current and a permanent address, each built
 * from a province, city and barangay picked in a sheet plus a typed street. openAddressSheet
 * records in sheetVisible which address is being edited. selectAddress then writes the pick into
 * that address's AddressFieldState and clears the levels below it. Any edit sets dirty, and
 * isValid needs dirty, a complete current address, and either sameAsCurrent or a complete
 * permanent address. buildResult unwraps every level, so it should run only once isValid is true,
 * and the companion's saver carries all of this across saved-state restores.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ph.dranerex.tallano.form.impl.model.presentation.Address
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.AddressLevel
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest as AddressSheet
import ph.dranerex.tallano.form.impl.model.presentation.Baranggay
import ph.dranerex.tallano.form.impl.model.presentation.City
import ph.dranerex.tallano.form.impl.model.presentation.Province
import ph.dranerex.tallano.form.impl.model.presentation.UpdateAddressForm
import app.navigation.formargs.StringRes

internal class UpdateAddressState(private val addressInfo: AddressInfo.Data, private val provinces: List<Province>) {

    var showExitDialog by mutableStateOf(false)

    var showSaveDialog by mutableStateOf(false)

    val currentAddress = AddressFieldState(
        address = addressInfo.current,
        onValueChange = { markDirty() }
    )
    val permanentAddress = AddressFieldState(
        address = addressInfo.permanent,
        onValueChange = { markDirty() }
    )

    /**
     * Null when there is no permanent address, which canSubmit and buildResult treat like false,
     * so a complete permanent address is then required; it starts true only when both given
     * addresses are equal.
     */
    var sameAsCurrent by mutableStateOf(addressInfo.permanent?.equals(addressInfo.current))

    /**
     * Holds one address's picks as snapshot state; a non-null address overrides the province,
     * city, barangay and name arguments in init, taking codes and names from its district,
     * subDistrict and town fields.
     */
    internal class AddressFieldState(
        private val onValueChange: () -> Unit,
        private val address: AddressInfo.Data.Address?,
        province: Province? = null,
        city: City? = null,
        barangay: Baranggay? = null,
        name: String? = null
    ) {
        var province: Province? by mutableStateOf(province)
        var city: City? by mutableStateOf(city)
        var barangay: Baranggay? by mutableStateOf(barangay)
        // Only onNameChanged can set the name from outside, so every typed change also reports
        // through onValueChange, while province, city and barangay are set directly and their
        // callers mark dirty themselves.
        var name: String? by mutableStateOf(name)
            private set

        init {
            if (address != null) {
                this.province = Province(code = address.districtCode, name = address.district)
                this.city = City(code = address.subDistrictCode, name = address.subDistrict)
                this.barangay = Baranggay(code = address.townCode, name = address.town)
                this.name = address.street
            }
        }

        // A blank street counts as missing, e.g. a name of two spaces keeps the address incomplete
        // even with all three levels chosen.
        fun isComplete() = province != null && city != null && barangay != null && !name.isNullOrBlank()

        fun onNameChanged(name: String) {
            this.name = name
            onValueChange.invoke()
        }

        fun hasCity() = city != null

        fun hasProvince() = province != null
    }

    var dirty by mutableStateOf(false)

    /**
     * Recomputes only when a state it reads changes; e.g. dirty true, current complete,
     * sameAsCurrent null and permanent lacking a barangay gives false.
     */
    private val canSubmit: State<Boolean> = derivedStateOf {
        dirty &&
                currentAddress.isComplete() &&
                (sameAsCurrent == true || permanentAddress.isComplete())
    }

    val isValid: Boolean
        get() = canSubmit.value

    private fun markDirty() {
        dirty = true
    }

    fun updateSameAsCurrent(value: Boolean) {
        sameAsCurrent = value
        markDirty()
    }

    // True when the open sheet edits the current address, false when it edits the permanent one
    private var sheetVisible by mutableStateOf(false)

    var addressSheet by mutableStateOf<AddressSheet>(AddressSheet.ProvincesList(provinces))

    /**
     * Picks the sheet's title resource by the kind of list it holds.
     */
    val addressSheetType: Int
        get() = when (addressSheet) {
            is AddressSheet.ProvincesList -> StringRes.provinces
            is AddressSheet.CitiesByProvince -> StringRes.cities
            is AddressSheet.BarangaysByCity -> StringRes.barangays
        }

    /**
     * Stores the target address in sheetVisible before building the list, so a later selectAddress
     * writes to the same address; City needs that address's province and Baranggay its city, else
     * the !! throws.
     */
    fun openAddressSheet(addressType: AddressLevel, forCurrent: Boolean) {
        sheetVisible = forCurrent

        addressSheet = when {
            forCurrent -> when (addressType) {
                AddressLevel.Province -> AddressSheet.ProvincesList(provinces)
                AddressLevel.City -> AddressSheet.CitiesByProvince(currentAddress.province!!.code)
                AddressLevel.Baranggay -> AddressSheet.BarangaysByCity(currentAddress.city!!.code)
            }

            else -> when (addressType) {
                AddressLevel.Province -> AddressSheet.ProvincesList(provinces)
                AddressLevel.City -> AddressSheet.CitiesByProvince(permanentAddress.province!!.code)
                AddressLevel.Baranggay -> AddressSheet.BarangaysByCity(permanentAddress.city!!.code)
            }
        }
    }

    /**
     * Casts by addressType, so the object must be the subtype its level names, else the cast
     * throws. Picking a higher level clears the levels below, e.g. a new province drops city and
     * barangay so no city of another province remains.
     */
    fun selectAddress(address: Address) {
        when (address.addressType) {
            AddressLevel.Province -> when {
                sheetVisible -> {
                    currentAddress.province = address as Province
                    currentAddress.city = null
                    currentAddress.barangay = null
                }

                else -> {
                    permanentAddress.province = address as Province
                    permanentAddress.city = null
                    permanentAddress.barangay = null
                }
            }

            AddressLevel.City -> when {
                sheetVisible -> {
                    currentAddress.city = address as City
                    currentAddress.barangay = null
                }

                else -> {
                    permanentAddress.city = address as City
                    permanentAddress.barangay = null
                }
            }

            AddressLevel.Baranggay -> when {
                sheetVisible -> {
                    currentAddress.barangay = address as Baranggay
                }

                else -> {
                    permanentAddress.barangay = address as Baranggay
                }
            }
        }
        // The direct field writes above skip onValueChange, so dirty is set here.
        markDirty()
    }

    /**
     * Every level of each used address is unwrapped, so this needs isValid first; when
     * sameAsCurrent is true the permanent form is the same object as the current form, with the
     * current address's country.
     */
    fun buildResult(): UpdateAddressForm {
        val currentForm = currentAddress.toResult(addressInfo.current?.country)

        val permanentForm =
            if (sameAsCurrent == true) currentForm
            else permanentAddress.toResult(addressInfo.permanent?.country)

        return UpdateAddressForm(
            current = currentForm,
            permanent = permanentForm
        )
    }

    /**
     * Country is not edited on this screen and comes from the address passed in at start.
     */
    private fun AddressFieldState.toResult(country: String?): UpdateAddressForm.AddressForm {
        return UpdateAddressForm.AddressForm(
            provinceCode = province!!.code,
            province = province!!.name,
            cityCode = city!!.code,
            city = city!!.name,
            baranggayCode = barangay!!.code,
            baranggay = barangay!!.name,
            street = name,
            country = country
        )
    }

    companion object AddressStateSaver {

        /**
         * addressInfo and provinces are not in the saved list; restore rebuilds the state from
         * them, so init first fills fields from addressInfo before the saved values replace them.
         */
        fun createSaver(
            addressInfo: AddressInfo.Data,
            provinces: List<Province>
        ): Saver<UpdateAddressState, Any> = listSaver(
            save = {
                listOf(
                    it.showExitDialog,
                    it.showSaveDialog,
                    it.sameAsCurrent,
                    it.dirty,
                    it.sheetVisible,
                    it.addressSheet,
                    it.currentAddress.province,
                    it.currentAddress.city,
                    it.currentAddress.barangay,
                    it.currentAddress.name,
                    it.permanentAddress.province,
                    it.permanentAddress.city,
                    it.permanentAddress.barangay,
                    it.permanentAddress.name
                )
            },
            restore = { value ->
                UpdateAddressState(addressInfo, provinces).apply {
                    // Indices follow the order of the list in save. Province, city, barangay and
                    // name are restored first, so the saved dirty flag is applied after them. City and
                    // barangay come back from a parcel as plain Address, so they are rebuilt.
                    currentAddress.province = value[6] as Province?
                    currentAddress.city = (value[7] as Address?)?.let { City(it.name, it.code) }
                    // The name lines skip a saved null, which leaves the street that init took
                    // from addressInfo.
                    currentAddress.barangay = (value[8] as Address?)?.let { Baranggay(it.name, it.code) }
                    (value[9] as String?)?.let { currentAddress.onNameChanged(it) }
                    permanentAddress.province = value[10] as Province?
                    permanentAddress.city = (value[11] as Address?)?.let { City(it.name, it.code) }
                    permanentAddress.barangay = (value[12] as Address?)?.let { Baranggay(it.name, it.code) }
                    (value[13] as String?)?.let { permanentAddress.onNameChanged(it) }
                    showExitDialog = value[0] as Boolean
                    showSaveDialog = value[1] as Boolean
                    sameAsCurrent = value[2] as Boolean?
                    dirty = value[3] as Boolean
                    sheetVisible = value[4] as Boolean
                    // The restored sheet keeps its list kind, and sheetVisible keeps its target,
                    // so a selection after restore still goes to the same address.
                    addressSheet = value[5] as AddressSheet
                }
            }
        )
    }
}
