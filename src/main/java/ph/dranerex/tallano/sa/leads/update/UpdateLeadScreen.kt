/*
 * Shows the lead update form inside a modal bottom sheet layout, and the sheet lists either the
 * YesNoAnswer entries or the LeadOutcome entries for the field that was tapped. A pick from the
 * sheet writes into the UpdateLeadState from rememberUpdateLeadState, which also gets a due date
 * that the view model works out from the lead's date and category. Saving sends an OnSave action
 * built from that state. The view model's Saved side effect then hands the returned lead to
 * onSubmit. While uiState.isLoading is set, a loading dialog shows and the button is disabled, and
 * a non-null currentError shows an alert whose dismissal sends Dismissed.
 */
package ph.dranerex.tallano.sa.leads.update

import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.res.primary.StringRefs
import errors.toErrorText
import kotlinx.coroutines.launch
import lead.outcome.LeadOutcome
import lead.outcome.LeadOutcome.Companion.toLeadStatus
import lead.outcome.StringResProvider
import lead.outcome.YesNoAnswer
import loading.LoadingDialog
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.R
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import tallano.designsystem.component.TallanoAlertDialog
import tallano.designsystem.component.TallanoFilledButton
import tallano.designsystem.component.TallanoTextField

/**
 * The lead update form: whether the customer was reached, the result of the call and what that
 * result needs (call-back notes, the declined reason or the follow-up schedule). Saving sends the
 * update; the saved lead goes to [onSubmit].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UpdateLeadScreen(
    viewModel: UpdateLeadViewModel,
    caltaLin: CaltaLin,
    onSubmit: (CaltaLin) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collected from the Orbit container, so a change to isLoading or currentError recomposes the
    // screen.
    val uiState by viewModel.collectAsState()
    // The side-effect collector outlives single recompositions, so reading onSubmit through
    // rememberUpdatedState makes Saved reach the newest callback rather than the one from the
    // first composition.
    val currentOnSubmit by rememberUpdatedState(onSubmit)
    // A side effect is delivered once, so a Saved lead is forwarded once and not replayed on
    // recomposition.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is UpdateLeadEffect.Saved -> currentOnSubmit(effect.caltaLin)
        }
    }

    // Keyed on caltaLin, so the view model is asked again only when a different lead is passed in,
    // and the result goes to rememberUpdateLeadState as its maximum allowed date.
    val maximumAllowedDate = remember(caltaLin) { viewModel.getDueDate(caltaLin.date, caltaLin.leadCategory) }
    val state = rememberUpdateLeadState(maximumAllowedDate)
    // The sheet starts hidden and opens only through openSheet.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show and hide suspend, so they need a scope tied to this composition.
    val scope = rememberCoroutineScope()
    // The picker the sheet shows: the called-customer answers or the call results.
    var sheetItems by remember { mutableStateOf<List<StringResProvider>>(emptyList()) }

    // The items are set before show starts, so the sheet opens on the new list and not on the one
    // from the last picker.
    fun openSheet(items: List<StringResProvider>) {
        sheetItems = items
        scope.launch { sheetState.show() }
    }

    // The item's type decides the target: a YesNoAnswer sets whether the customer was called, and
    // a LeadOutcome sets the result type. The sheet closes after either.
    val onItemPicked: (StringResProvider) -> Unit = { item ->
        when (item) {
            is YesNoAnswer -> state.onCustomerCalled(item)
            is LeadOutcome -> state.chooseResultType(item)
        }
        scope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            val rows = LazyItemContent(sheetItems, onItemPicked)
            LazyColumn(modifier = Modifier.padding(vertical = 8.dp)) {
                // The row count comes from sheetItems, and rows draws the item at each index, so
                // both read the same list.
                items(sheetItems.size) { index -> rows.renderItem(this, index) }
            }
        },
        modifier = modifier,
        sheetState = sheetState,
    ) {
        // The schedule is sent only when the result is Interested and is null otherwise. A null
        // telreVik goes out as an empty string. The notes are sent whatever the result, and
        // leadStatus maps an unreached customer to CALL_BACK.
        UpdateLeadForm(
            state = state,
            onPickCalled = { openSheet(YesNoAnswer.entries) },
            onPickResult = { openSheet(LeadOutcome.entries) },
            onSave = {
                viewModel.onEvent(
                    UpdateLeadAction.OnSave(
                        caltaLin = caltaLin,
                        leadStatus = state.leadStatus(),
                        telreVik = state.telreVik.orEmpty(),
                        schedule = if (state.resultType == LeadOutcome.Interested) state.formatDateTime() else null,
                        callBackNotes = state.notes,
                    )
                )
            },
            isSaving = uiState.isLoading,
        )
    }

    // CalendarDialogContent gets the same state, so a picked date lands where formatDate reads it.
    if (state.scheduled) {
        Dialog(onDismissRequest = { state.scheduled = false }) {
            Surface(shape = MaterialTheme.shapes.medium) { CalendarDialogContent(state).renderCalendar() }
        }
    }

    // Shown together with the disabled submit button for as long as the save runs.
    if (uiState.isLoading) LoadingDialog()

    // The alert stays up while currentError is non-null. Both dismissal and the confirm button
    // send Dismissed, so closing it goes through the view model.
    uiState.currentError?.let { error ->
        val context = LocalContext.current
        val dismiss: () -> Unit = { viewModel.onEvent(UpdateLeadAction.Dismissed) }
        TallanoAlertDialog(
            onDismissRequest = dismiss,
            onConfirmButtonClick = dismiss,
            text = error.toErrorText().asString(context),
            confirmButtonText = stringResource(R.string.ok),
        )
    }
}

/** A customer not reached is to be called back; a reached one gets the status of the chosen result. */
private fun UpdateLeadState.leadStatus(): LeadStatus =
    if (calledCustomer == YesNoAnswer.No) LeadStatus.CALL_BACK else (resultType ?: LeadOutcome.CallBack).toLeadStatus()

/**
 * Holds no state of its own: it reads and writes the passed UpdateLeadState and reports taps
 * through the callbacks.
 */
@Composable
private fun UpdateLeadForm(
    state: UpdateLeadState,
    onPickCalled: () -> Unit,
    onPickResult: () -> Unit,
    onSave: () -> Unit,
    isSaving: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        CalledCustomerContent(onClick = onPickCalled, answer = state.calledCustomer)

        // Yes opens the result question and the inputs for the chosen result, No goes straight to
        // the call-back notes, and null shows nothing until the first question is answered.
        when (state.calledCustomer) {
            YesNoAnswer.Yes -> {
                Column {
                    Text(
                        stringResource(R.string.update_lead_result_question),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body1,
                    )
                    // Shows the chosen result's text, or the select prompt while resultType is
                    // null.
                    UpdateLeadTextField(
                        onClick = onPickResult,
                        text = stringResource(state.resultType?.stringResId ?: R.string.update_lead_select),
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }
                when (state.resultType) {
                    // Both this and the No branch edit state.notes, so notes typed under one
                    // branch are still there after switching to the other.
                    LeadOutcome.CallBack -> CallBackContent(state::onNotesChanged, state.notes)
                    // The declined reason is kept in telreVik, and a null value shows as an empty
                    // field.
                    LeadOutcome.Declined -> TallanoTextField(
                        value = state.telreVik.orEmpty(),
                        onValueChange = { state.telreVik = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(StringRefs.decline),
                        placeholder = stringResource(R.string.update_lead_decline_reason_hint),
                    )
                    LeadOutcome.Interested -> Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        UpdateLeadTextField(
                            // The calendar dialog shows while scheduled is set; a pick or a dismissal clears it.
                            onClick = { state.scheduled = true },
                            text = state.formatDate(),
                            modifier = Modifier.weight(1f),
                            label = { Text(stringResource(R.string.interested_date_label)) },
                        )
                        // The picker opens on the current selection, and false asks for 12-hour
                        // display. Picking 3:30 PM calls back with hour 15 and minute 30, which
                        // stores LocalTime 15:30.
                        UpdateLeadTextField(
                            onClick = {
                                val time = state.selectedTime
                                TimePickerDialog(context, { _, hour, minute ->
                                    state.selectedTime = java.time.LocalTime.of(hour, minute)
                                }, time.hour, time.minute, false).show()
                            },
                            text = state.formatTime(),
                            modifier = Modifier.weight(1f),
                            label = { Text(stringResource(R.string.interested_time_label)) },
                        )
                    }
                    // With no result chosen yet, nothing shows below the result field.
                    null -> Unit
                }
            }
            YesNoAnswer.No -> CallBackContent(state::onNotesChanged, state.notes)
            null -> Unit
        }

        // Yes needs a chosen result and isValid, No needs only isValid, and an unanswered first
        // question never allows saving.
        val canSave = when (state.calledCustomer) {
            YesNoAnswer.Yes -> state.resultType != null && state.isValid()
            YesNoAnswer.No -> state.isValid()
            null -> false
        }
        // It is also off while saving, so a second tap cannot send another OnSave during the
        // request.
        TallanoFilledButton(
            onClick = onSave,
            modifier = Modifier.fillMaxWidth(),
            enabled = canSave && !isSaving,
        ) {
            Text(stringResource(R.string.submit))
        }
    }
}
