package status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import errors.toUiText
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.R
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import ph.dranerex.tallano.sa.leads.update.UpdateLeadAction
import ph.dranerex.tallano.sa.leads.update.UpdateLeadEffect
import ph.dranerex.tallano.sa.leads.update.UpdateLeadViewModel

/**
 * What the status editor of one lead holds: the chosen status, the declined reason picked in the
 * reason sheet and the call-back notes.
 */
class UpdateStatusState(initialStatus: LeadStatus?) {
    var status by mutableStateOf(initialStatus)
    var notes by mutableStateOf("")
    var declinedReason by mutableStateOf<String?>(null)
        private set

    /** True while the reason sheet is open; the editor's dialog steps aside for it. */
    var isPickingReason by mutableStateOf(false)

    fun setTelreVik(reason: String) {
        declinedReason = reason
        isPickingReason = false
    }

    /** A declined lead needs its reason and a call back its notes. */
    fun isValid(): Boolean = when (status) {
        null -> false
        LeadStatus.DECLINED -> !declinedReason.isNullOrBlank()
        LeadStatus.CALL_BACK -> notes.isNotBlank()
        else -> true
    }
}

/** A fresh editor state for each lead, starting at the lead's current status. */
@Composable
fun rememberUpdateStatusState(lead: CaltaLin?): UpdateStatusState =
    remember(lead?.leadId) { UpdateStatusState(lead?.status) }

private val updatableStatuses = listOf(
    LeadStatus.CONTACTED,
    LeadStatus.INTERESTED,
    LeadStatus.NOT_INTERESTED,
    LeadStatus.CALL_BACK,
    LeadStatus.NO_SHOW,
    LeadStatus.DECLINED,
)

/**
 * The status editor of [lead]: the new status, with the declined reason or the call-back notes it
 * needs. Saving sends the update through [UpdateLeadViewModel]; the saved lead goes to
 * [onLeadUpdated] and the editor closes. A failure goes to [onShowDialog] as title and message.
 */
@Composable
fun UpdateStatusContent(
    onDismiss: () -> Unit,
    onDeclinedReasonClick: () -> Unit,
    onLeadUpdated: (CaltaLin) -> Unit,
    onShowDialog: (String?, String) -> Unit,
    lead: CaltaLin,
    state: UpdateStatusState,
    modifier: Modifier = Modifier,
    // Each opening of the editor has a view model of its own: a saved one stays loading.
    viewModel: UpdateLeadViewModel = hiltViewModel(key = state.toString()),
) {
    val uiState by viewModel.collectAsState()
    val currentOnLeadUpdated by rememberUpdatedState(onLeadUpdated)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is UpdateLeadEffect.Saved -> {
                currentOnLeadUpdated(effect.caltaLin)
                currentOnDismiss()
            }
        }
    }

    val context = LocalContext.current
    val errorTitle = stringResource(R.string.update_status_error_title)
    val error = uiState.currentError
    LaunchedEffect(error) {
        if (error != null) {
            onShowDialog(errorTitle, error.toUiText().asString(context))
            viewModel.onEvent(UpdateLeadAction.Dismissed)
        }
    }

    if (state.isPickingReason) return

    // At the platform's width the window is measured at two widths in turn and the notes field asks
    // for another pass at each, so the dialog never settled: it takes its own width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = modifier.padding(16.dp), shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = lead.customerName, style = MaterialTheme.typography.h6)
                updatableStatuses.forEach { status ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(selected = state.status == status, onClick = { state.status = status }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = state.status == status, onClick = { state.status = status })
                        Text(text = status.name, style = MaterialTheme.typography.body1)
                    }
                }
                when (state.status) {
                    LeadStatus.DECLINED -> Text(
                        text = state.declinedReason ?: stringResource(R.string.update_status_reason_hint),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                state.isPickingReason = true
                                onDeclinedReasonClick()
                            }
                            .padding(vertical = 12.dp),
                        style = MaterialTheme.typography.body2,
                    )
                    LeadStatus.CALL_BACK -> OutlinedTextField(
                        value = state.notes,
                        onValueChange = { state.notes = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.update_status_notes)) },
                    )
                    else -> Unit
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(R.string.update_status_cancel))
                    }
                    TextButton(
                        onClick = {
                            viewModel.onEvent(
                                UpdateLeadAction.OnSave(
                                    caltaLin = lead,
                                    leadStatus = requireNotNull(state.status),
                                    telreVik = state.declinedReason.orEmpty(),
                                    schedule = null,
                                    callBackNotes = state.notes,
                                )
                            )
                        },
                        enabled = state.isValid() && !uiState.isLoading,
                    ) {
                        Text(stringResource(R.string.update_status_save))
                    }
                }
            }
        }
    }
}
