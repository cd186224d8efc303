/*
 * Creates and remembers an UpdateBirthplaceState inside a composable, so it survives recomposition
 * and, through the class's own saver, saved-state restoration.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberUpdateBirthplaceState(
    birthplace: Birthplace?,
    provinces: LocationRequest.ProvincesList,
    bottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): UpdateBirthplaceState
{
  // A change in any of the four keys discards the remembered state and builds a fresh one; the
  // saver gets the same inputs so a restored instance is rebuilt around them.
  return rememberSaveable(
      birthplace, provinces, coroutineScope, bottomSheetState,
      saver = UpdateBirthplaceState.stateSaver(
          birthplace, provinces, coroutineScope, bottomSheetState
      )
  ) {
    UpdateBirthplaceState(
        birthplace, provinces, coroutineScope, bottomSheetState
    )
  }
}
