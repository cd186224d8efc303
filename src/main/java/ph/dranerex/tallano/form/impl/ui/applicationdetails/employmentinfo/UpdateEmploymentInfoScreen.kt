/*
 * Compose screen for editing the employment part of a source-of-funds record. The public entry
 * point reads orbit state from the view model and passes the Updated side effect's data to
 * onUpdated. The private overload switches on the employment-info list resource and shows an error
 * screen, a loading screen or the editable section. The section keeps the form fields and dialog
 * flags in a remembered state holder, lists the employment options in a bottom sheet and shows
 * errors in a snackbar. Saving goes through a confirm dialog that sends OnUpdateEmploymentInfo,
 * and every back path goes through handleBack, which asks before discarding changes.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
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
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.camera3.TallanoDatePickerDialog as DatePickerDialog
import common.ErrorScreen
import loading.LoadingDialog
import common.LoadingScreen
import coreresources.R as CoreR
import components.AppAlertDialog as SnappAlertDialog
import tallano.designsystem.component.TallanoButtonDefaults
import designsystem.SnappFilledButton
import designsystem.SnappSelectField
import designsystem.SnappSnackbarHost
import designsystem.SnappTextButton
import tallano.designsystem.component.TallanoTextField
import errors.ErrorMessages.getErrorMessage
import app.textfield.DecimalFormatter as AmountFormatter
import app.textfield.PrefixTransformation as AmountVisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import app.common.Resource
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.EmploymentInfoAction as UpdateEmploymentInfoEvent
import ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo.UpdateEmploymentInfoEffect as UpdateEmploymentInfoSideEffect
import resources.R

@Composable
fun UpdateEmploymentInfoScreen(
    onUpdated: (SourceOfFunds.Data) -> Unit,
    onBack: () -> Unit,
    viewModel: UpdateEmploymentInfoViewModel,
    modifier: Modifier = Modifier,
    sourceOfFunds: SourceOfFunds.Data,
) {
    val uiState by viewModel.collectAsState()
    // Only the Updated side effect is acted on here; any other side effect is ignored by this
    // screen.
    viewModel.collectSideEffect { sideEffect ->
        if (sideEffect is UpdateEmploymentInfoSideEffect.Updated) {
            onUpdated(sideEffect.sourceOfFunds)
        }
    }

    // Passes viewModel::handleEvent down as onEvent, so every UI event from the lower composables
    // reaches the view model through this one callback.
    UpdateEmploymentInfoScreen(
        onBack = onBack,
        onEvent = viewModel::handleEvent,
        uiState = uiState,
        sourceOfFunds = sourceOfFunds,
        modifier = modifier,
    )
}

@Composable
private fun UpdateEmploymentInfoScreen(
    onBack: () -> Unit,
    onEvent: (UpdateEmploymentInfoEvent) -> Unit,
    uiState: UpdateEmploymentInfoUiState,
    sourceOfFunds: SourceOfFunds.Data,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The error branch retries by sending GetEmploymentInfo. Only a Success builds the form, and
    // its data becomes the list of options shown in the bottom sheet.
    when (val employmentInfos = uiState.employmentInfoState) {
        is Resource.Error -> ErrorScreen(
            getErrorMessage(employmentInfos.error).asString(context),
            { onEvent(UpdateEmploymentInfoEvent.GetEmploymentInfo) },
            modifier.fillMaxSize(),
        )

        is Resource.Loading -> LoadingScreen(modifier.fillMaxSize())

        is Resource.Success -> UpdateEmploymentInfoSection(
            onBack = onBack,
            onEvent = onEvent,
            uiState = uiState,
            sourceOfFunds = sourceOfFunds,
            employmentInfos = employmentInfos.data,
            context = context,
            modifier = modifier,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun UpdateEmploymentInfoSection(
    onBack: () -> Unit,
    onEvent: (UpdateEmploymentInfoEvent) -> Unit,
    uiState: UpdateEmploymentInfoUiState,
    sourceOfFunds: SourceOfFunds.Data,
    employmentInfos: List<EmploymentInfo>,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // Click callbacks are not suspend functions, so this scope is used to launch sheetState.show()
    // and hide().
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Seeded from sourceOfFunds and the loaded options, and holds the field values, the dialog
    // flags and the hasChanges and canSave checks read below.
    val state = rememberUpdateEmploymentInfoState(sourceOfFunds, employmentInfos)

    // Always enabled, so system back takes the same route as the cancel button and asks before
    // leaving unsaved edits.
    BackHandler(enabled = true) { handleBack(state, onBack) }

    when {
        // The branches are checked in order, so only one dialog shows at a time and loading wins.
        // For example, with both isLoading and showDiscardDialog true, only LoadingDialog is drawn
        // until loading ends.
        uiState.isLoading -> LoadingDialog()

        // Dismissing the picker only clears the flag; the chosen date reaches the state through
        // onEmploymentDateChanged.
        state.showDatePicker -> DatePickerDialog(
            state.employmentDate,
            state::onEmploymentDateChanged,
            { state.showDatePicker = false },
        )

        // Confirming calls onBack directly without clearing the flag, because the screen is left
        // at that point.
        state.showDiscardDialog -> ConfirmDialog(
            title = stringResource(R.string.discard_changes_title),
            message = stringResource(R.string.discard_changes_message),
            onConfirm = onBack,
            onCancel = { state.showDiscardDialog = false },
        )

        // The flag is cleared before the event is sent so the dialog closes, and toSourceOfFunds()
        // takes the field values as they stand at the moment of confirmation.
        state.showSaveDialog -> ConfirmDialog(
            title = stringResource(R.string.save_changes_title),
            message = stringResource(R.string.save_changes_message),
            onConfirm = {
                state.showSaveDialog = false
                onEvent(UpdateEmploymentInfoEvent.OnUpdateEmploymentInfo(state.toSourceOfFunds()))
            },
            onCancel = { state.showSaveDialog = false },
        )
    }

    Box(modifier = modifier.fillMaxSize()) {
        // Picking an item updates the state first and then hides the sheet in a coroutine, so the
        // selected name shows in the field as the sheet closes.
        ModalBottomSheetLayout(
            sheetContent = {
                SheetContent(
                    onSelect = { employmentInfo ->
                        state.onEmploymentInfoSelected(employmentInfo)
                        coroutineScope.launch { sheetState.hide() }
                    },
                    title = stringResource(R.string.employment_info_label),
                    employmentInfos = employmentInfos,
                )
            },
            sheetState = sheetState,
        ) {
            ScreenContent(
                onBack = { handleBack(state, onBack) },
                state = state,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
            )
        }
        // Placed in the Box after the sheet layout so the snackbar draws over the form at the
        // bottom centre.
        SnappSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // rememberUpdatedState lets the running LaunchedEffect call the latest onEvent even if a new
    // lambda arrives while the snackbar is still visible.
    val currentOnErrorShown by rememberUpdatedState { onEvent(UpdateEmploymentInfoEvent.OnErrorShown) }

    // Runs only while currentError is non-null. The effect is keyed on the message text, so a
    // different error message cancels the current snackbar and starts a new one.
    uiState.currentError?.let { error ->
        val message = getErrorMessage(error).asString(context)
        LaunchedEffect(snackbarHostState, message) {
            // showSnackbar suspends until the snackbar is dismissed or times out. Only then is
            // OnErrorShown sent, so the error is cleared after the user has had the chance to see
            // it. If currentError becomes null first, the effect is cancelled and OnErrorShown is
            // not sent.
            snackbarHostState.showSnackbar(message)
            currentOnErrorShown()
        }
    }
}

// Asks for confirmation before leaving when there are unsaved changes.
private fun handleBack(state: UpdateEmploymentInfoState, onBack: () -> Unit) {
    // Shared by the system back handler and the cancel button, so both paths behave the same way.
    if (state.hasChanges) {
        state.showDiscardDialog = true
    } else {
        onBack()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenContent(
    onBack: () -> Unit,
    state: UpdateEmploymentInfoState,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the form all the height the action bar does not use, which keeps the
        // bar pinned to the bottom while the form scrolls.
        UpdateEmploymentInfoForm(
            state = state,
            sheetState = sheetState,
            coroutineScope = coroutineScope,
            modifier = Modifier.weight(1f),
        )
        // Save only opens the confirm dialog, and the event is sent from there. isSaveEnabled is
        // passed as a lambda, so state.canSave is read inside ActionBarSection when it draws the
        // button.
        ActionBarSection(
            onSave = { state.showSaveDialog = true },
            onBack = onBack,
            isSaveEnabled = { state.canSave },
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun UpdateEmploymentInfoForm(
    state: UpdateEmploymentInfoState,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
    incomeFormatter: AmountFormatter = remember { AmountFormatter() },
) {
    val focusManager = LocalFocusManager.current
    // The income length limit comes from resources and is applied by sanitizeDecimal on every
    // change.
    val incomeMaxLength = integerResource(R.integer.income_max_length)

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.employment_info_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.h6,
        )

        // Focus is cleared first so the keyboard closes before the sheet opens. The field shows an
        // empty value until an option is selected.
        SnappSelectField(
            onClick = {
                focusManager.clearFocus()
                coroutineScope.launch { sheetState.show() }
            },
            label = stringResource(R.string.employment_info_label),
            value = state.selectedEmploymentInfo?.name ?: "",
        )

        // The income field appears only once an employment option is selected. Each keystroke is
        // sanitized before it is stored. The currency prefix is applied only as a visual
        // transformation, so the stored income value holds no symbol.
        if (state.hasSelectedEmployment()) {
            TallanoTextField(
                value = state.monthlyNetIncome,
                onValueChange = { state.onMonthlyNetIncomeChanged(incomeFormatter.sanitizeDecimal(it, incomeMaxLength)) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.income_label),
                placeholder = stringResource(R.string.income_hint),
                visualTransformation = AmountVisualTransformation(
                    incomeFormatter,
                    stringResource(R.string.currency_symbol),
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                singleLine = true,
            )
        }

        // The employer name and date fields appear only when the selected option needs them.
        if (state.requiresEmploymentDetails()) {
            EmployerSection(state = state)
        }
    }
}

@Composable
private fun EmployerSection(
    state: UpdateEmploymentInfoState,
    modifier: Modifier = Modifier,
) {
    val employerNameMaxLength = integerResource(R.integer.employer_name_max_length)

    Column(modifier = modifier) {
        // take() cuts typed or pasted text to the limit. For example, with a limit of 50, a pasted
        // 60-character name keeps its first 50 characters.
        TallanoTextField(
            value = state.employerName,
            onValueChange = { state.onEmployerNameChanged(it.take(employerNameMaxLength)) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.employer_name_label),
            singleLine = true,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Tapping only sets the flag that UpdateEmploymentInfoSection reads to show the date
        // picker.
        SnappSelectField(
            onClick = { state.showDatePicker = true },
            label = stringResource(R.string.employment_date_label),
            value = state.employmentDateText,
            trailingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) },
        )
    }
}

@Composable
private fun ActionBarSection(
    onSave: () -> Unit,
    onBack: () -> Unit,
    isSaveEnabled: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Divider()
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SnappTextButton(
                onClick = onBack,
                compact = true,
            ) {
                Text(text = stringResource(R.string.cancel))
            }

            // The weighted spacer takes the free width, which pushes Save to the far end opposite
            // Cancel.
            Spacer(modifier = Modifier.weight(1f))

            // isSaveEnabled() is called while this composable draws, so the button's enabled state
            // follows state.canSave.
            SnappFilledButton(
                onClick = onSave,
                enabled = isSaveEnabled(),
                compact = true,
                contentPadding = TallanoButtonDefaults.paddingValues(horizontal = 32.dp),
            ) {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}

@Composable
private fun SheetContent(
    onSelect: (EmploymentInfo) -> Unit,
    title: String,
    employmentInfos: List<EmploymentInfo>,
    modifier: Modifier = Modifier,
) {
    // The minimum height keeps the sheet at a usable size even when the list has only a few
    // options.
    LazyColumn(
        modifier = modifier
            .heightIn(min = 256.dp)
            .fillMaxWidth(),
    ) {
        // The header is a list item, not a fixed bar, so it scrolls away with the options.
        item {
            SheetHeader(value = title)
        }
        // clickable comes before padding, so the whole padded row responds to a tap, not just the
        // text.
        items(employmentInfos) { employmentInfo ->
            Text(
                text = employmentInfo.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(employmentInfo) }
                    .padding(16.dp),
            )
        }
    }
}

@Composable
fun SheetHeader(
    value: String,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Medium content alpha dims the header text so it reads as a title rather than as an
            // option.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = value,
                    modifier = Modifier.padding(16.dp),
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun ConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // onDismiss and onDismissClick both call onCancel, so tapping outside the dialog and pressing
    // cancel have the same effect.
    SnappAlertDialog(
        onDismiss = onCancel,
        onConfirm = onConfirm,
        message = message,
        confirmText = stringResource(CoreR.string.confirm),
        modifier = modifier,
        title = title,
        dismissText = stringResource(CoreR.string.cancel),
        onDismissClick = onCancel,
    )
}
