package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import android.content.IntentFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import chat.model.ChatDecision
import app.common.AsyncState
import tallano.designsystem.component.TallanoAlertDialog
import tallano.designsystem.component.TallanoCircularProgressIndicator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.resources.ids.StyleIds
import androidx.compose.runtime.livedata.observeAsState
import app.util.receivesBroadcast
import viewmodel.uiState

@Composable
internal fun LiveCustomerChatScreen(viewModel: LiveCustomerChatViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val uiState by viewModel.uiState.observeAsState()
    // The cast assumes the view model's state is always a LiveCustomerChatUiState; any other state
    // type throws here.
    val chatState = (uiState as LiveCustomerChatUiState).chatState

    // Keyed on Unit, so the receiver is set up once per entry into composition. It is launched in
    // the effect's scope, so it ends when the screen leaves composition, and flowWithLifecycle
    // collects broadcasts only while the lifecycle is at least STARTED.
    LaunchedEffect(Unit) {
        // Reloads the chat info each time the live chat dialog broadcast is received.
        context
            .receivesBroadcast(IntentFilter("ACTION_LIVE_CUSTOMER_CHAT_DIALOG"))
            .onEach { viewModel.getChatInfo() }
            .flowWithLifecycle(lifecycle)
            .launchIn(this)
    }

    when (chatState) {
        is AsyncState.Loading -> {
            TallanoCircularProgressIndicator(
                modifier = Modifier.size(32.dp),
            )
        }

        is AsyncState.Error -> {}
        // Success is matched as a single object, not by type with is.
        AsyncState.Success ->
            ChatRequestDialog(
                onAccept = { viewModel.updateChatOption(ChatDecision.ACCEPT) },
                onReject = { viewModel.updateChatOption(ChatDecision.REJECT) },
            )
    }
}

@Composable
private fun ChatRequestDialog(
    onAccept: () -> Unit,
    onReject: () -> Unit,
) {
    val title = stringResource(StyleIds.styleTitleLarge)
    val message = stringResource(StyleIds.styleHeadline)
    val acceptText = stringResource(StyleIds.styleFootnote)
    val rejectText = stringResource(StyleIds.styleError)
    // Back press, tapping outside and the dismiss button all count as a rejection.
    TallanoAlertDialog(
        onDismissButtonClick = onReject,
        onConfirmButtonClick = onAccept,
        title = title,
        text = message,
        confirmButtonText = acceptText,
        dismissButtonText = rejectText,
        onDismissRequest = onReject,
    )
}
