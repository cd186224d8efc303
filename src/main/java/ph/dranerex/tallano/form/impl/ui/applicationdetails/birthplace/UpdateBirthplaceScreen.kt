/*
 * Lets the user pick a province from a bottom sheet and save it as a birthplace through an
 * orbit-mvi view model. The public composable collects the view model's state and side effects and
 * passes the state down, with vm::handleEvent as the event sink. The private overload then chooses
 * between an error screen, a loading screen and the form, depending on the result of loading the
 * provinces. The form takes its selection and dialog flags from the state built by
 * rememberUpdateBirthplaceState and turns confirmations into BirthplaceEvent values. A save error
 * is shown in a snackbar before it is reported as shown.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.Resource
import common.ErrorScreen
import common.LoadingScreen
import designsystem.SnappFilledButton
import designsystem.SnappTextButton
import errors.ErrorMessages.getErrorMessage
import loading.LoadingDialog
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.R
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest

/**
 * Screen for changing the applicant's birthplace: a province picked from a bottom sheet, saved
 * through [vm]. [onSelect] gets the saved birthplace; [onBack] leaves without saving.
 */
@Composable
fun UpdateBirthplaceScreen(
    onBack: () -> Unit,
    onSelect: (Birthplace) -> Unit,
    vm: UpdateBirthplaceViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsState exposes the view model's current state and recomposes this screen each time a
    // new state is emitted.
    val uiState by vm.collectAsState()
    // Only a saved birthplace leaves the screen with a result.
    vm.collectSideEffect { sideEffect ->
        if (sideEffect is BirthplaceEvent2.OnUpdated) {
            onSelect(sideEffect.birthplace)
        }
    }

    // The view model is wired up here, while the private overload takes plain state and a
    // callback, so it can be composed without a view model.
    UpdateBirthplaceScreen(
        onBack = onBack,
        onEvent = vm::handleEvent,
        uiState = uiState,
        modifier = modifier,
    )
}

@Composable
private fun UpdateBirthplaceScreen(
    onBack: () -> Unit,
    onEvent: (BirthplaceEvent) -> Unit,
    uiState: UpdateBirthplaceUiState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The form shows only once the provinces are loaded; a failed load offers Retry.
    when (val provinces = uiState.contentState) {
        is Resource.Error -> ErrorScreen(
            getErrorMessage(provinces.error).resolve(context),
            { onEvent(BirthplaceEvent.OnRefresh) },
            modifier.fillMaxSize(),
        )

        is Resource.Loading -> LoadingScreen(modifier.fillMaxSize())

        is Resource.Success -> UpdateBirthplaceSection(
            onBack = onBack,
            onEvent = onEvent,
            uiState = uiState,
            provinces = provinces.data,
            modifier = modifier,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun UpdateBirthplaceSection(
    onBack: () -> Unit,
    onEvent: (BirthplaceEvent) -> Unit,
    uiState: UpdateBirthplaceUiState,
    provinces: LocationRequest.ProvincesList,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The state built from the saved birthplace, the loaded provinces and the bottom sheet state
    // supplies the selection, the validity flag and the two dialog flags used below.
    val state = rememberUpdateBirthplaceState(uiState.birthplace, provinces, sheetState)

    // System back asks before dropping a changed province, like the Cancel button.
    BackHandler(enabled = true) { state.checkProvinceChanged(onBack) }

    when {
        // The branches are ordered by priority. While a save is in progress only the loading
        // dialog shows, even if a confirmation flag is still set, and the discard dialog wins over
        // the save dialog.
        uiState.isLoading -> LoadingDialog()

        // Shown by checkProvinceChanged when there is a change to drop.
        state.isDropdownExpanded() -> ConfirmDialog(
            title = stringResource(R.string.discard_changes_title),
            message = stringResource(R.string.discard_changes_message),
            onConfirm = onBack,
            onCancel = { state.setDropdownExpanded(false) },
        )

        // The birthplace is taken from the selection as it stands when the user confirms.
        state.isSheetVisible() -> ConfirmDialog(
            title = stringResource(R.string.save_changes_title),
            message = stringResource(R.string.save_changes_message),
            onConfirm = {
                state.setSheetVisible(false)
                onEvent(BirthplaceEvent.OnUpdateBirthplace(state.toBirthplace()))
            },
            onCancel = { state.setSheetVisible(false) },
        )
    }

    // The snackbar host comes after the sheet layout in the outer Box and is aligned to the
    // bottom, so save errors draw on top of the form.
    Box(modifier = modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                LazyColumn {
                    // Each province becomes a full-width tappable row whose tap goes to
                    // state.onProvinceSelected; nothing here hides the sheet itself.
                    items(provinces.provinces) { province ->
                        Text(
                            text = province.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { state.onProvinceSelected(province) }
                                .padding(16.dp),
                        )
                        Divider()
                    }
                }
            },
            sheetState = sheetState,
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                TopAppBar(title = BirthplaceScreenLambdas.`lambda-1`)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(16.dp),
                ) {
                    // This field only displays the choice. It is disabled and read-only so it
                    // takes no typing or focus, and onValueChange ignores input. Taps reach
                    // state.onDropdownClick through the clickable modifier, and with no selection
                    // the field shows an empty string.
                    OutlinedTextField(
                        value = state.getSelectedProvince()?.name.orEmpty(),
                        onValueChange = {},
                        readOnly = true,
                        enabled = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { state.onDropdownClick() },
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                ) {
                    // Passes onBack to checkProvinceChanged rather than calling it, leaving that
                    // call to decide whether to leave at once or ask first.
                    SnappTextButton(
                        onClick = { state.checkProvinceChanged(onBack) },
                        content = BirthplaceScreenLambdas.`lambda-2`,
                    )
                    // Save only opens the confirmation dialog, and only while state.validState is
                    // true; the update event is sent from that dialog's OK button.
                    SnappFilledButton(
                        onClick = { state.setSheetVisible(true) },
                        enabled = state.validState,
                        content = BirthplaceScreenLambdas.`lambda-3`,
                    )
                }
            }
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // rememberUpdatedState keeps the latest callback, so the effect below can call it without
    // restarting when onEvent changes.
    val currentOnErrorShown by rememberUpdatedState { onEvent(BirthplaceEvent.OnErrorShown) }

    // A failed save is shown once; the view model is told when the snackbar is gone.
    uiState.error?.let { error ->
        val message = getErrorMessage(error).resolve(context)
        // Keyed on the message, so a different error text restarts the effect while the same text
        // is shown only once. If uiState.error turns null, the effect leaves composition, and a
        // later error with the same text is shown again.
        LaunchedEffect(snackbarHostState, message) {
            snackbarHostState.showSnackbar(message)
            currentOnErrorShown()
        }
    }
}

/**
 * One AlertDialog with OK and Cancel serves both the save and the discard prompts. Tapping outside
 * or pressing back calls onCancel, the same as the Cancel button.
 */
@Composable
private fun ConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancel,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
    )
}
