/*
 * Shows a QR code for a point-of-sale assignment that the user picks from a modal bottom sheet.
 * The public GenerateQrScreen collects the view model's UI state and casts it to GenerateQrState.
 * It passes that state to a private overload, along with the view model's generateQr and
 * fetchProfile as callbacks. That overload opens the sheet when the page button is pressed and
 * closes it after a pick, launching both on a remembered coroutine scope. The sheet list follows
 * profileState, while the page body follows qrState and the selected name.
 */
package ph.dranerex.tallano.sa.generateqr

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import app.camera3.ErrorView as ErrorSection
import tallano.designsystem.component.TallanoLinearProgressIndicator as SnappLinearProgressIndicator
import tallano.designsystem.component.TallanoCircularProgressIndicator as SnappCircularProgressIndicator
import designsystem.SnappFilledButton
import errors.toErrorText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ph.dranerex.tallano.sa.R
import ph.dranerex.tallano.sa.data.entities.Profile
import androidx.compose.runtime.collectAsState as collectAsUiState
import viewmodel.uiStateFlow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenerateQrScreen(
  viewModel: GenerateQrViewModel,
  modifier: Modifier = Modifier,
) {
  val uiState by viewModel.uiStateFlow().collectAsUiState()
  // The cast throws ClassCastException if the flow emits any value that is not a GenerateQrState.
  val state = uiState as GenerateQrState
  // The sheet starts hidden, so the assignment list appears only after the page button is pressed.
  val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
  
  GenerateQrScreen(
    state = state,
    onAssignmentSelected = viewModel::generateQr,
    onFetchProfile = viewModel::fetchProfile,
    sheetState = sheetState,
    modifier = modifier
  )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GenerateQrScreen(
  state: GenerateQrState,
  onAssignmentSelected: (Profile.PosAssignment) -> Unit,
  onFetchProfile: () -> Unit,
  sheetState: ModalBottomSheetState,
  modifier: Modifier = Modifier,
  scope: CoroutineScope = rememberCoroutineScope()
) {
  ModalBottomSheetLayout(
    sheetContent = {
      BottomSheetContent(
        profileState = state.profileState,
        onAssignmentSelected = { assignment ->
          onAssignmentSelected(assignment)
          scope.launch { sheetState.hide() }
        },
        onRetry = onFetchProfile
      )
    },
    modifier = modifier,
    sheetState = sheetState
  ) {
    PageContent(
      onSelectPos = {
        scope.launch { sheetState.show() }
      },
      qrState = state.qrState,
      selectedPosAssignmentName = state.selectedPosAssignmentName
    )
  }
}

@Composable
private fun PageContent(
  onSelectPos: () -> Unit,
  qrState: QrState,
  selectedPosAssignmentName: String?,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // weight(1f) gives the QR section all the height the button leaves free, which keeps the
    // button at the bottom of the column.
    QrSection(
      state = qrState,
      modifier = Modifier.weight(1f)
    )
    
    SnappFilledButton(
      onSelectPos,
      Modifier
        .padding(bottom = 16.dp)
        .fillMaxWidth()
    ) {
      // While no assignment name is set (null), the button shows the generic select label from
      // resources.
      Text(selectedPosAssignmentName ?: stringResource(R.string.select_briretro))
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BottomSheetContent(
  profileState: ProfileState,
  onAssignmentSelected: (Profile.PosAssignment) -> Unit,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier
) {
  // This padding is shared by the single status rows (error, loading, empty), not by the
  // assignment rows.
  val itemModifier = Modifier.padding(vertical = 56.dp)
  // The 256dp minimum height applies only to the Success list, and animateContentSize smooths the
  // height change as the content moves between states.
  LazyColumn(
    modifier = (if (profileState is ProfileState.Success) modifier.heightIn(min = 256.dp) else modifier)
      .animateContentSize()
      .fillMaxWidth()
  ) {
    // The header stays pinned while the assignments scroll; stickyHeader is why this function opts
    // into ExperimentalFoundationApi.
    stickyHeader { BriretroListHeader() }
    
    // Error, loading and empty each add one item; Success adds one row per assignment, so a
    // Success with an empty list shows only the header.
    when (profileState) {
      is ProfileState.ErrorState -> item {
        ErrorSection(
          profileState.error.toErrorText().asString(LocalContext.current),
          onRetry,
          itemModifier.fillMaxWidth()
        )
      }
      is ProfileState.LoadingState -> item { SnappLinearProgressIndicator(itemModifier.fillMaxWidth()) }
      is ProfileState.EmptyState -> item { EmptyPosSection(itemModifier.fillMaxWidth()) }
      is ProfileState.Success -> {
        val assignments = profileState.profile.posAssignments
        items(assignments) { assignment ->
          Text(
            text = assignment.name,
            modifier = Modifier
              .clickable { onAssignmentSelected(assignment) }
              .padding(horizontal = 24.dp, vertical = 16.dp)
              .fillMaxWidth(),
            style = MaterialTheme.typography.body1
          )
        }
      }
    }
  }
}

@Composable
private fun QrSection(
  state: QrState,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center
  ) {
    when (state) {
      is QrState.InitializedState -> {
        // The payload is encoded as a 400 by 400 pixel QR bitmap each time this branch recomposes;
        // fillMaxSize then scales the image to fill the section.
        val bitmap = BarcodeEncoder().encodeBitmap(
          state.data,
          BarcodeFormat.QR_CODE,
          400,
          400
        )
        Image(
          bitmap = bitmap.asImageBitmap(),
          contentDescription = stringResource(R.string.qr_code_description),
          modifier = Modifier.fillMaxSize()
        )
      }
      
      is QrState.LoadingState -> SnappCircularProgressIndicator()
      is QrState.ErrorState -> Text(
        text = state.error.toErrorText().asString(LocalContext.current),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
      )
      is QrState.UninitializedState -> { /* Initial state, show nothing */ }
    }
  }
}

@Composable
internal fun BriretroListHeader(modifier: Modifier = Modifier) {
  // Surface gives the pinned header a background, so rows that scroll beneath it do not show
  // through.
  Surface(modifier = modifier) {
    Text(text = stringResource(R.string.briretro_list_header))
  }
}

@Composable
private fun EmptyPosSection(modifier: Modifier = Modifier) {
  // The empty message is centered inside the padded item that BottomSheetContent supplies.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(R.string.empty_pos_section),
      style = MaterialTheme.typography.body2
    )
  }
}
