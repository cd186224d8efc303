/*
 * Holds the UI state for choosing a birthplace province from a list and turning that choice into a
 * Birthplace. The selection, a changed flag, and dropdown and sheet flags live in Compose state,
 * so readers recompose when they change; validState combines the first two. On creation the
 * selection is seeded from the stored birthplace code, picking from the bottom sheet replaces it
 * and hides the sheet, and the companion saver writes the four values to a list and reapplies them
 * over a freshly built instance.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ph.dranerex.tallano.form.impl.model.presentation.Address
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest
import ph.dranerex.tallano.form.impl.model.presentation.Province

@OptIn(ExperimentalMaterialApi::class)
class UpdateBirthplaceState(
    private val birthplace: Birthplace?,
    private val provinces: LocationRequest.ProvincesList,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
)
{
  private val selectedProvince = mutableStateOf<Province?>(null)
  private val provinceChanged = mutableStateOf(false)
  private val dropdownExpanded = mutableStateOf(false)
  private val sheetVisible = mutableStateOf(false)

  /**
   * True only once the province is marked changed and one is selected, so an initial province
   * matching the stored text keeps it false.
   */
  val validState by derivedStateOf {
    isProvinceChanged() && getSelectedProvince() != null
  }

  init
  {
    if (selectedProvince.value == null)
    {
      selectedProvince.value = getInitialProvince()
    }
  }

  fun getSelectedProvince() = selectedProvince.value
  fun isProvinceChanged() = provinceChanged.value
  fun isDropdownExpanded() = dropdownExpanded.value
  fun isSheetVisible() = sheetVisible.value

  private fun setSelectedProvince(value: Province?)
  {
    selectedProvince.value = value
  }

  private fun setProvinceChanged(value: Boolean)
  {
    provinceChanged.value = value
  }

  private fun markProvinceChanged()
  {
    setProvinceChanged(true)
  }

  fun setDropdownExpanded(value: Boolean)
  {
    dropdownExpanded.value = value
  }

  fun setSheetVisible(value: Boolean)
  {
    sheetVisible.value = value
  }

  // Looks up the stored birthplace code in the province list
  private fun getInitialProvince(): Province?
  {
    val id = birthplace?.csdCode
    // A null or empty code, or a code absent from the list, leaves the selection null.
    if (id.isNullOrEmpty()) return null

    val matched = provinces.provinces.firstOrNull { it.code == id }
        ?: return null

    val result = Province(
        code = matched.code,
        name = matched.name
    )

    // Example: code "X" found with name "A" while the stored current text is "B" marks the
    // province changed, so validState starts true.
    if (birthplace?.current != matched.name)
    {
      markProvinceChanged()
    }

    return result
  }

  fun toBirthplace(): Birthplace
  {
    // Throws IllegalStateException when nothing is selected; check validState or
    // getSelectedProvince first.
    val province = checkNotNull(getSelectedProvince())
    // Both current and csdName take the province name.
    return Birthplace(
        current = province.name,
        csdCode = province.code,
        csdName = province.name,
    )
  }

  fun onDropdownClick()
  {
    // show and hide suspend while the sheet animates, so they run in the given scope rather than
    // blocking the caller.
    coroutineScope.launch {
      bottomSheetState.show()
    }
  }

  fun checkProvinceChanged(action: () -> Unit)
  {
    // When the province has changed, the dropdown flag is set instead of running action; otherwise
    // action runs at once.
    if (isProvinceChanged())
    {
      setDropdownExpanded(true)
    }
    else
    {
      action()
    }
  }

  fun onProvinceSelected(address: Address)
  {
    setSelectedProvince(
        Province(
            code = address.code,
            name = address.name
        )
    )

    coroutineScope.launch {
      bottomSheetState.hide()
    }

    // Marked even when the same province is picked again.
    markProvinceChanged()
  }

  companion object
  {
    fun stateSaver(
        birthplace: Birthplace?,
        provinces: LocationRequest.ProvincesList,
        coroutineScope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState
    ) = listSaver(
        save = {
          listOf(
              it.isProvinceChanged(),
              it.isDropdownExpanded(),
              it.isSheetVisible(),
              it.getSelectedProvince()
          )
        },
        restore = {
          UpdateBirthplaceState(
              birthplace = birthplace,
              provinces = provinces,
              coroutineScope = coroutineScope,
              bottomSheetState = bottomSheetState
          ).apply {
            // Indices follow the save list order; these run after init, so saved values override
            // the seeded selection and changed flag.
            setProvinceChanged(it[0] as Boolean)
            setDropdownExpanded(it[1] as Boolean)
            setSheetVisible(it[2] as Boolean)
            // as? yields null when no province was saved.
            setSelectedProvince(it[3] as? Province)
          }
        }
    )
  }
}
