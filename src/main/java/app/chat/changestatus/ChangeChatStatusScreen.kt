/*
 * Shows every ProfileStatus entry as a radio-style row and sends a tap on any row to the view
 * model as an update event. The screen collects the view model's state only for its loading flag,
 * and its side effects for outcomes: errors go to onError, and the saved status goes to
 * onStatusUpdateSuccess. The selected row comes from the status parameter, not from the view
 * model's state. The caller must pass the new status after a success for the selection to move.
 */
package app.chat.changestatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.components.LoadingIndicator
import app.orbit.compose.collectAsState
import app.orbit.compose.collectSideEffect
import ph.dranerex.tallano.common.data.entities.ProfileStatus

@Composable
fun ChangeChatStatusScreen(
    onError: (Throwable) -> Unit,
    onStatusUpdateSuccess: (ProfileStatus) -> Unit,
    viewModel: ChangeChatStatusViewModel,
    status: ProfileStatus,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.collectAsState()

    // Both subclasses of the sealed ChangeStatusState are handled, so each effect reaches exactly
    // one caller callback.
    viewModel.collectSideEffect {
        when (it) {
            is ChangeStatusState.OnError -> onError(it.error)
            is ChangeStatusState.OnChatStatusUpdateSuccess -> onStatusUpdateSuccess(it.profileStatus)
        }
    }

    // Passing viewModel::onEvent as a function reference lets the content depend only on an event
    // callback, not on the view model.
    ChangeChatStatusContent(viewModel::onEvent, state, status, modifier)
}

@Composable
private fun ChangeChatStatusContent(
    onEvent: (ChangeChatStatusEvent) -> Unit,
    state: ChangeChatStatusState,
    status: ProfileStatus,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The indicator appears above the list, and the rows stay rendered and clickable while
        // loading.
        if (state.isLoading)
            LoadingIndicator()
        ProfileStatus.entries.forEach {
            // Tapping the row that is already selected still sends an update event.
            ProfileStatusItem(it, onSelected = { onEvent(ChangeChatStatusEvent.OnUpdateProfileChatStatus(it)) }, it == status)
        }
    }
}

@Composable
private fun ProfileStatusItem(
    status: ProfileStatus,
    onSelected: (ProfileStatus) -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .selectable(
                selected = selected,
                onClick = { onSelected(status) },
                role = Role.RadioButton,
            )
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The adjacent text names the status, so the icon has no description of its own.
        Image(painter = painterResource(status.icon), contentDescription = null)
        Spacer(modifier = Modifier.width(24.dp))
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            Text(
                text = stringResource(status.status),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1,
            )
        }
        // Only the selected row draws the ChangeChatStatusComposables.lambda1 content.
        if (selected) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                ChangeChatStatusComposables.lambda1()
            }
        }
    }
}
