/*
 * Renders a form for editing a current address and a permanent address, backed by an Orbit view
 * model. The public UpdateAddressScreen collects the view model's state and forwards the Updated
 * side effect to onUpdated. The private overload waits for the province list, then builds
 * UpdateAddressSection. That section keeps all editing in a remembered UpdateAddressState and
 * shares one bottom sheet, coroutine scope and snackbar between both address blocks. Events reach
 * the view model only for retrying the province load, saving after confirmation, and reporting
 * that an error snackbar has been shown.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.common.Resource
import components.AppAlertDialog
import tallano.designsystem.component.TallanoButtonDefaults as AppButtonDefaults
import components.AppSnackbarHost
import tallano.designsystem.component.TallanoTextField as AppTextField
import designsystem.SnappSelectField as DropdownField
import components.LabeledRadioButton
import designsystem.SnappFilledButton as PrimaryButton
import designsystem.SnappTextButton as SecondaryButton
import errors.ErrorMessages.getErrorMessage
import common.ErrorScreen as ErrorContent
import common.LoadingScreen as LoadingContent
import loading.LoadingDialog
import form.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo
import ph.dranerex.tallano.form.impl.model.presentation.AddressLevel
import ph.dranerex.tallano.form.impl.model.presentation.Province
import address.sheet.SheetContent as AddressSelectionSheet
import ph.dranerex.tallano.form.impl.ui.applicationdetails.address.UpdateAddressEvent2 as UpdateAddressSideEffect
import shared.R as SharedR

/**
 * Street of the current address, with null turned into an empty string so the text field always
 * gets a non-null value.
 */
private fun getCurrentStreet(state: UpdateAddressState): String {
    return state.currentAddress.name.orEmpty()
}

private fun getPermanentStreet(state: UpdateAddressState): String {
    return state.permanentAddress.name.orEmpty()
}

// Asks for confirmation before leaving when there are unsaved changes.
private fun handleBackPress(state: UpdateAddressState, onBack: () -> Unit) {
    // A dirty state only raises the exit-dialog flag. UpdateAddressSection then draws the exit
    // ConfirmDialog, whose confirm calls onBack, so leaving takes two steps. A clean state calls
    // onBack at once.
    if (state.dirty) {
        state.showExitDialog = true
    } else {
        onBack()
    }
}

/**
 * Retry sends GetProvinces again. The screen leaves the error branch only when the view model's
 * provincesState changes.
 */
private fun requestRetry(onEvent: (UpdateAddressEvent) -> Unit) {
    onEvent(UpdateAddressEvent.GetProvinces)
}

/**
 * Runs from the permanent AddressSection's dropdown click, before the sheet is shown. The sheet
 * reads state.addressSheetType and state.addressSheet, and hands its pick back through
 * state.selectAddress.
 */
private fun setPermanentAddressType(state: UpdateAddressState, it: AddressLevel) {
    // forCurrent = false routes the sheet's selection to the permanent address instead of the
    // current one.
    state.openAddressSheet(it, forCurrent = false)
}

/**
 * Runs when the save dialog is confirmed. It clears the dialog flag first, then sends
 * OnUpdateAddress with the result built from the local state. An Updated side effect, if one
 * arrives, is passed to onUpdated by the public UpdateAddressScreen.
 */
private fun selectCurrentAddress(state: UpdateAddressState, onEvent: (UpdateAddressEvent) -> Unit) {
    state.showSaveDialog = false
    onEvent(UpdateAddressEvent.OnUpdateAddress(state.buildResult()))
}

/**
 * Street edits go straight into the local current-address holder. The view model hears nothing
 * until the save is confirmed.
 */
private fun setCurrentStreet(state: UpdateAddressState, it: String) {
    state.currentAddress.onNameChanged(it)
}

/**
 * Arguments go to AppAlertDialog by position, so their order must match its parameter list.
 * onDismiss is passed in two positions, and both button labels come from the shared string
 * resources.
 */
@Composable
private fun ConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    AppAlertDialog(
        onDismiss,
        onConfirm,
        message,
        stringResource(SharedR.string.confirm),
        modifier,
        title,
        stringResource(SharedR.string.cancel),
        onDismiss
    )
}

/**
 * Public entry point. It turns the view model's Orbit state into Compose state and routes every UI
 * event to viewModel::handleEvent. Side effects other than Updated are ignored here.
 */
@Composable
fun UpdateAddressScreen(
    onUpdated: (AddressInfo) -> Unit,
    onBack: () -> Unit,
    viewModel: UpdateAddressViewModel,
    modifier: Modifier = Modifier,
    addressInfo: AddressInfo.Data
) {
    val uiState by viewModel.collectAsState()

    viewModel.collectSideEffect { sideEffect ->
        if (sideEffect is UpdateAddressSideEffect.Updated) {
            onUpdated(sideEffect.addressInfo)
        }
    }

    UpdateAddressScreen(
        onBack = onBack,
        onEvent = viewModel::handleEvent,
        uiState = uiState,
        addressInfo = addressInfo,
        modifier = modifier,
    )
}

/**
 * Save enablement follows state.isValid. The call is wrapped in a lambda, so it is read while
 * ActionBarSection composes.
 */
private fun isSubmitEnabled(state: UpdateAddressState): Boolean {
    return state.isValid
}

/**
 * City of the current address, or an empty string while none is picked.
 */
private fun getCurrentCity(state: UpdateAddressState): String {
    return state.currentAddress.city?.name.orEmpty()
}

/**
 * Header for the current-address block. The description is drawn at medium content alpha so it
 * reads as secondary text.
 */
@Composable
private fun CurrentAddressSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.update_address_current_title),
            style = MaterialTheme.typography.subtitle1
        )
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = stringResource(R.string.update_address_current_description),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * The form needs the province list, so nothing is editable until provincesState is a Success.
 * Error shows a retry screen and Loading shows a full-size spinner.
 */
@Composable
private fun UpdateAddressScreen(
    onBack: () -> Unit,
    onEvent: (UpdateAddressEvent) -> Unit,
    uiState: UpdateAddressUiState,
    addressInfo: AddressInfo.Data,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    when (val provinces = uiState.provincesState) {
        is Resource.Error -> {
            // The error is mapped to a message that needs a Context to resolve, so the context
            // from LocalContext is used.
            val message = getErrorMessage(provinces.error).resolve(context)
            ErrorContent(message, { requestRetry(onEvent) }, modifier.fillMaxSize())
        }
        is Resource.Loading -> {
            LoadingContent(modifier.fillMaxSize())
        }
        is Resource.Success -> {
            UpdateAddressSection(
                onBack = onBack,
                onEvent = onEvent,
                uiState = uiState,
                addressInfo = addressInfo,
                provinces = provinces.data,
                context = context,
                modifier = modifier,
            )
        }
    }
}

/**
 * Hosts the dialogs, the shared address bottom sheet, the form and the snackbar. Both
 * AddressSections get the same sheetState and scope, so one sheet serves all six dropdowns.
 */
@Composable
private fun UpdateAddressSection(
    onBack: () -> Unit,
    onEvent: (UpdateAddressEvent) -> Unit,
    uiState: UpdateAddressUiState,
    addressInfo: AddressInfo.Data,
    provinces: List<Province>,
    context: Context,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // All editing state lives here, seeded from addressInfo and the loaded provinces.
    val state = rememberUpdateAddressState(addressInfo, provinces)

    // The system back press takes the same path as the form's close button, so unsaved changes
    // always prompt.
    BackHandler(enabled = true) { handleBackPress(state, onBack) }

    // At most one dialog shows at a time. While uiState.isLoading is set, the loading dialog wins.
    // Otherwise the exit prompt comes before the save prompt, so if both flags are set the save
    // prompt waits until the exit one is dismissed.
    if (uiState.isLoading) {
        LoadingDialog()
    } else if (state.showExitDialog) {
        ConfirmDialog(
            title = stringResource(R.string.update_address_exit_title),
            message = stringResource(R.string.update_address_exit_message),
            onConfirm = onBack,
            onDismiss = { state.showExitDialog = false },
        )
    } else if (state.showSaveDialog) {
        ConfirmDialog(
            title = stringResource(R.string.update_address_save_title),
            message = stringResource(R.string.update_address_save_message),
            onConfirm = { selectCurrentAddress(state, onEvent) },
            onDismiss = { state.showSaveDialog = false },
        )
    }

    Box(modifier = modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                AddressSelectionSheet(
                    { address ->
                        state.selectAddress(address)
                        // The selection is applied first, then the sheet is hidden. hide()
                        // suspends for its animation, so it is launched in the remembered scope.
                        scope.launch { sheetState.hide() }
                    },
                    stringResource(state.addressSheetType),
                    state.addressSheet
                )
            },
            sheetState = sheetState,
        ) {
            ScreenContent(
                onBack = { handleBackPress(state, onBack) },
                state = state,
                sheetState = sheetState,
                scope = scope,
            )
        }
        // Drawn after the sheet layout inside the Box, so the snackbar sits above the sheet at the
        // bottom centre.
        AppSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // rememberUpdatedState lets the running effect call the latest onEvent without restarting when
    // the lambda changes.
    val onErrorShown by rememberUpdatedState({ onEvent(UpdateAddressEvent.OnErrorShown) })
    uiState.currentError?.let { error ->
        val message = getErrorMessage(error).resolve(context)
        // The effect is keyed on the message, so recomposing with the same error does not show it
        // twice. showSnackbar suspends until the snackbar is dismissed or times out, and only then
        // is OnErrorShown sent. If the effect is cancelled first, OnErrorShown is not sent.
        LaunchedEffect(snackbarHostState, message) {
            snackbarHostState.showSnackbar(message)
            onErrorShown()
        }
    }
}

/**
 * isSaveEnabled is a lambda, so the enabled state is read here during this composable's own
 * composition.
 */
@Composable
private fun ActionBarSection(
    onSave: () -> Unit,
    onClose: () -> Unit,
    isSaveEnabled: () -> Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Divider()
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondaryButton(onClick = onClose, compact = true) {
                Text(text = stringResource(R.string.update_address_close))
            }
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                onClick = onSave,
                enabled = isSaveEnabled(),
                compact = true,
                contentPadding = AppButtonDefaults.paddingValues(horizontal = 32.dp),
            ) {
                Text(text = stringResource(R.string.update_address_save))
            }
        }
    }
}

/**
 * Barangay of the permanent address, or an empty string while none is picked.
 */
private fun getPermanentBarangay(state: UpdateAddressState): String {
    return state.permanentAddress.barangay?.name.orEmpty()
}

/**
 * Province of the permanent address, or an empty string.
 */
private fun getPermanentProvince(state: UpdateAddressState): String {
    return state.permanentAddress.province?.name.orEmpty()
}

/**
 * City of the permanent address, or an empty string.
 */
private fun getPermanentCity(state: UpdateAddressState): String {
    return state.permanentAddress.city?.name.orEmpty()
}

/**
 * The same layout serves the current and permanent address. Field values and enablement come in as
 * lambdas bound to the matching address. Each dropdown click follows one order: clear focus, which
 * closes the keyboard opened by the street field; record the level through onAddressLevelClick;
 * then show the sheet. This way the sheet opens with the list for that level.
 */
@Composable
private fun AddressSection(
    onAddressLevelClick: (AddressLevel) -> Unit,
    onStreetChanged: (String) -> Unit,
    province: () -> String,
    city: () -> String,
    baranggay: () -> String,
    street: () -> String,
    isCityEnabled: () -> Boolean,
    isBaranggayEnabled: () -> Boolean,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)) {
        DropdownField(
            value = province(),
            label = stringResource(R.string.update_address_province),
            onClick = {
                focusManager.clearFocus()
                onAddressLevelClick(AddressLevel.Province)
                scope.launch { sheetState.show() }
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The city dropdown stays disabled until a province is chosen, because its list depends on
        // the province.
        DropdownField(
            enabled = isCityEnabled(),
            value = city(),
            label = stringResource(R.string.update_address_city),
            onClick = {
                focusManager.clearFocus()
                onAddressLevelClick(AddressLevel.City)
                scope.launch { sheetState.show() }
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The barangay dropdown likewise waits for a city.
        DropdownField(
            enabled = isBaranggayEnabled(),
            value = baranggay(),
            label = stringResource(R.string.update_address_baranggay),
            onClick = {
                focusManager.clearFocus()
                onAddressLevelClick(AddressLevel.Baranggay)
                scope.launch { sheetState.show() }
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Free-text street field. ImeAction.Done shows a done key, and singleLine keeps the entry
        // on one line.
        AppTextField(
            value = street(),
            onValueChange = onStreetChanged,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.update_address_street),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true,
        )
    }
}

/**
 * The scrolling column takes weight(1f), so it fills the height left over and the action bar stays
 * pinned below it.
 */
@Composable
private fun ScreenContent(
    onBack: () -> Unit,
    state: UpdateAddressState,
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)) {
            CurrentAddressSection()
            AddressSection(
                onAddressLevelClick = { setCurrentAddressType(state, it) },
                onStreetChanged = { setCurrentStreet(state, it) },
                province = { getCurrentProvince(state) },
                city = { getCurrentCity(state) },
                baranggay = { getCurrentBarangay(state) },
                street = { getCurrentStreet(state) },
                isCityEnabled = { state.currentAddress.hasProvince() },
                isBaranggayEnabled = { state.currentAddress.hasCity() },
                sheetState = sheetState,
                scope = scope,
            )
            Divider(
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.03f),
                thickness = 8.dp
            )
            PermanentAddressSection(state = state)
            // The comparison is made with == false, so the permanent fields show only for an
            // explicit false. A true value hides them, and so does null if the type allows it, in
            // which case neither radio button is selected.
            if (state.sameAsCurrent == false) {
                AddressSection(
                    onAddressLevelClick = { setPermanentAddressType(state, it) },
                    onStreetChanged = { setPermanentStreet(state, it) },
                    province = { getPermanentProvince(state) },
                    city = { getPermanentCity(state) },
                    baranggay = { getPermanentBarangay(state) },
                    street = { getPermanentStreet(state) },
                    isCityEnabled = { state.permanentAddress.hasProvince() },
                    isBaranggayEnabled = { state.permanentAddress.hasCity() },
                    sheetState = sheetState,
                    scope = scope,
                )
            }
        }
        // Save only raises the confirmation flag; the event is sent from the dialog. Close uses
        // the onBack passed in, which is the handleBackPress wrapper, so it prompts when there are
        // unsaved changes.
        ActionBarSection(
            onSave = { state.showSaveDialog = true },
            onClose = onBack,
            isSaveEnabled = { isSubmitEnabled(state) },
        )
    }
}

/**
 * Header for the permanent-address block, plus the same-as-current yes/no choice. Each radio
 * writes through state.updateSameAsCurrent, and ScreenContent reads sameAsCurrent to show or hide
 * the permanent fields.
 */
@Composable
private fun PermanentAddressSection(state: UpdateAddressState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.update_address_permanent_title),
            style = MaterialTheme.typography.subtitle1
        )
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = stringResource(R.string.update_address_permanent_description),
                style = MaterialTheme.typography.body2
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LabeledRadioButton(
                stringResource(R.string.update_address_same_as_current_yes),
                state.sameAsCurrent == true,
                { state.updateSameAsCurrent(true) }
            )
            LabeledRadioButton(
                stringResource(R.string.update_address_same_as_current_no),
                state.sameAsCurrent == false,
                { state.updateSameAsCurrent(false) }
            )
        }
    }
}

/**
 * Runs from the current AddressSection's dropdown click, before sheetState.show() is launched.
 */
private fun setCurrentAddressType(state: UpdateAddressState, it: AddressLevel) {
    // forCurrent = true routes the sheet's selection to the current address.
    state.openAddressSheet(it, forCurrent = true)
}

/**
 * Barangay of the current address, or an empty string while none is picked.
 */
private fun getCurrentBarangay(state: UpdateAddressState): String {
    return state.currentAddress.barangay?.name.orEmpty()
}

/**
 * Street edits for the permanent address go straight into its local holder.
 */
private fun setPermanentStreet(state: UpdateAddressState, it: String) {
    state.permanentAddress.onNameChanged(it)
}

/**
 * Province of the current address, or an empty string while none is picked.
 */
private fun getCurrentProvince(state: UpdateAddressState): String {
    return state.currentAddress.province?.name.orEmpty()
}
