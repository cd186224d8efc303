/*
 * Shows an alert dialog in which the user picks one lead status from a radio list and then
 * confirms it. The choice lives in remembered local state. Picking a row updates that state, which
 * enables the confirm button and rebuilds the submit callback. Confirming passes the status to
 * onSubmit, and cancelling calls endChatDialogVisibility(false).
 */
package chat.enddialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.ids.StyleIds
import ph.dranerex.tallano.common.data.entities.LeadStatus
import tallano.designsystem.component.AlertDialogs

@Composable
public fun EndChatDialog(
    endChatDialogVisibility: (Boolean) -> Unit,
    onSubmit: (LeadStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts with no selection, so the confirm button is disabled until a status is picked.
    var leadStatus by remember { mutableStateOf<LeadStatus?>(null) }
    // The dismiss-request handler does nothing and is remembered once, so recompositions pass the
    // same instance.
    val onDismissRequest = remember { {} }
    // Submit is only reachable once a lead status has been picked
    val onClickSubmit = remember(onSubmit, leadStatus) {
        { onSubmit(leadStatus!!) }
    }
    // Keyed on the callback, so a new caller lambda is picked up and an unchanged one keeps a
    // stable instance.
    val onClickDismiss = remember(endChatDialogVisibility) {
        { endChatDialogVisibility(false) }
    }
    // isEnableButtonOK ties confirmation to a non-null selection, which the non-null assertion in
    // onClickSubmit depends on.
    AlertDialogs.alertDialog(
        onDismissRequest,
        buttonDialog = onClickSubmit,
        title = stringResource(StyleIds.styleButtonPrimary),
        modifier = modifier.padding(16.dp),
        messageDialog = stringResource(StyleIds.styleCaptionSmall),
        textButtonDialog = stringResource(StyleIds.dialogButtonText),
        onCancelClicked = onClickDismiss,
        isEnableButtonOK = leadStatus != null,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp)
            ) {
                Text(
                    stringResource(StyleIds.styleButtonSecondary),
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Writing the picked status back recomposes the dialog and re-keys onClickSubmit.
                LeadStatusSection(leadStatus) { status -> leadStatus = status }
            }
        }
    )
}

@Composable
private fun LeadStatusSection(status: LeadStatus?, onSelect: (LeadStatus) -> Unit) {
    // Renders one row per option in a fixed order. A row is marked when its status equals the
    // current one, so no row is marked while status is null.
    leadStatusOptions().forEach {
        LeadStatusButton(it, status == it, onSelect)
    }
}

private fun leadStatusOptions(): List<LeadStatus> {
    return listOf(LeadStatus.INTERESTED, LeadStatus.CALL_BACK, LeadStatus.DECLINED)
}

/**
 * The enabled argument serves as the selected flag of both the row and its radio button.
 */
@Composable
private fun LeadStatusButton(
    status: LeadStatus,
    enabled: Boolean,
    onClick: (LeadStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is selectable, so tapping the label or the radio button leads to the same
    // onClick(status).
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = enabled, onClick = { onClick(status) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = enabled, onClick = { onClick(status) })
        Text(status.simpleName, style = MaterialTheme.typography.bodyMedium)
    }
}
