/*
 * Draws a chat conversation screen in Jetpack Compose from an Orbit view model, whose state and
 * side effects are collected by the public ChatScreen. User actions go back to the view model as
 * ChatAction values through handleEvent, and the view model's side effects are routed to
 * navigation and error callbacks. Drawing is done by a stateless private overload: a header with
 * client info, the chat history shown by its Resource state, and a message input. Older history is
 * a separate ChatHistoryState that is appended above the current messages in one reverse-laid-out
 * list. Each outgoing bubble can watch a WorkManager job by id to show whether it is sending, sent
 * or failed.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import android.content.IntentFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util.receivesBroadcast as broadcastFlow
import designsystem.SnappFilledButton as SnappButton
import tallano.designsystem.component.TallanoCircularProgressIndicator as SnappCircularProgress
import designsystem.SnappTextButton
import tallano.designsystem.component.TallanoTextField
import loading.LoadingDialog
import chat.enddialog.EndChatDialog
import input.MessageInputState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import chat.model.ChatMessage
import chat.model.ClientInfo
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.common.data.entities.LeadStatus
import app.common.Resource
import resources.R
import errors.toUiText
import app.camera3.ErrorView as InlineErrorSection
import designsystem.R as DesignR

@Composable
@Suppress("LongMethod")
fun ChatScreen(
    onBackToDashboard: () -> Unit,
    onNavigateToSalesLeads: () -> Unit,
    onError: (Throwable) -> Unit,
    viewModel: ChatViewModel,
    workManager: WorkManager,
) {
    val uiState by viewModel.collectAsState()
    // rememberUpdatedState lets the once-started side-effect collector call the newest callbacks
    // the caller passed, not the ones captured at first composition, so a parent that recomposes
    // with new lambdas is still honoured.
    val currentOnBackToDashboard by rememberUpdatedState(onBackToDashboard)
    val currentOnNavigateToSalesLeads by rememberUpdatedState(onNavigateToSalesLeads)
    val currentOnError by rememberUpdatedState(onError)
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Listens for chat notification broadcasts while the screen is at least started
    LaunchedEffect(Unit) {
        // Every matching broadcast maps to RetryFetchChatHistory and the intent's contents are
        // ignored. Context and lifecycle are captured once, because the effect is keyed on Unit
        // and runs only once per entry into composition. It is cancelled when the screen leaves
        // composition.
        context.broadcastFlow(IntentFilter("ACTION_NOTIFY_CHAT_SCREEN"))
            .onEach { viewModel.handleEvent(ChatAction.RetryFetchChatHistory) }
            .flowWithLifecycle(lifecycle)
            .launchIn(this)
    }

    // Each side effect reaches exactly one of the three callbacks. OnError forwards the throwable
    // it carries unchanged.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is ChatEvent.OnBackToDashboard -> currentOnBackToDashboard()
            is ChatEvent.OnNavigateToSalesLeads -> currentOnNavigateToSalesLeads()
            is ChatEvent.OnError -> currentOnError(sideEffect.throwable)
        }
    }

    // Hands the view model's handleEvent down as a plain function, so the composables below depend
    // only on state and callbacks.
    ChatScreen(
        onEvent = viewModel::handleEvent,
        uiState = uiState,
        workManager = workManager,
    )
}

@Composable
private fun ChatScreen(
    onEvent: (ChatAction) -> Unit,
    uiState: ChatUiState,
    workManager: WorkManager,
    modifier: Modifier = Modifier,
) {
    // The loading dialog is drawn on top of the normal content rather than replacing it, so the
    // header and history stay composed underneath.
    if (uiState.isLoading) {
        LoadingDialog()
    }

    if (uiState.isUpdateDialogVisible) {
        // The view model owns the dialog's visibility: a dismissal reports false through
        // UpdateEndChatDialogVisibility, and a submit sends the chosen LeadStatus. The dialog
        // leaves composition only when isUpdateDialogVisible turns false in the state.
        EndChatDialog(
            endChatDialogVisibility = { isVisible: Boolean ->
                onEvent(ChatAction.UpdateEndChatDialogVisibility(isVisible))
            },
            onSubmit = { leadStatus: LeadStatus ->
                onEvent(ChatAction.SubmitEndChatDialog(leadStatus))
            },
        )
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The end-chat button only opens the confirmation dialog by sending visibility true.
        // Nothing is ended until the dialog's submit is handled.
        ChatHeaderSection(
            clientInfo = uiState.clientInfoState,
            isChatActive = uiState.isSessionActive,
            onEndChat = { onEvent(ChatAction.UpdateEndChatDialogVisibility(true)) },
            onRetryClientInfo = { onEvent(ChatAction.RetryFetchClientInfo) },
        )

        // Binding the state to a local val lets each branch smart-cast it, reading error on
        // failure and data on success.
        when (val messages = uiState.chatHistoryState) {
            is Resource.Error -> {
                // Error values are converted to UI text and resolved against the current context
                // to get a displayable string.
                val context = LocalContext.current
                ChatErrorSection(
                    message = messages.error.toUiText().asString(context),
                    onRetry = { onEvent(ChatAction.RetryFetchChatHistory) },
                )
            }
            is Resource.Loading -> {
                ChatLoadingSection()
            }
            is Resource.Success -> {
                // Previous-history state and session state travel separately from the main message
                // list, so each can change without the other.
                ChatSection(
                    onRetryPreviousChat = { onEvent(ChatAction.RetryFetchPreviousChatHistory) },
                    onSendMessage = { onEvent(ChatAction.SendChat(it)) },
                    previousChatState = uiState.previousChatHistoryState,
                    messages = messages.data,
                    workManager = workManager,
                    isChatActive = uiState.isSessionActive,
                    disabledMessage = uiState.sessionExpiredMessage ?: "",
                )
            }
        }
    }
}

@Composable
private fun ChatHeaderSection(
    clientInfo: Resource<ClientInfo>,
    isChatActive: Boolean,
    onEndChat: () -> Unit,
    onRetryClientInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The minimum height of 52dp keeps the header from jumping as the client info switches between
    // a small spinner, an error with retry, and two lines of text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .background(MaterialTheme.colors.onSurface.copy(alpha = 0.03f))
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // weight(1f) gives the client info all the width left over, so the end-chat button keeps
        // its natural size at the row's end.
        ClientInfoSection(
            clientInfo = clientInfo,
            onRetry = onRetryClientInfo,
            modifier = Modifier.weight(1f),
        )

        // The button is enabled only while the session is active, so an expired chat cannot be
        // ended twice from here.
        SnappTextButton(
            onClick = onEndChat,
            text = stringResource(R.string.end_chat),
            enabled = isChatActive,
        )
    }
}

@Composable
private fun ClientInfoSection(
    clientInfo: Resource<ClientInfo>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // One branch per Resource state. Only Success reads the data, which holds the name and the
        // commodity.
        when (clientInfo) {
            is Resource.Error -> {
                ClientInfoErrorSection(
                    onRetry = onRetry,
                )
            }
            is Resource.Loading -> {
                SnappCircularProgress(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                )
            }
            is Resource.Success -> {
                val info = clientInfo.data
                Text(
                    text = info.name,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1,
                )

                Text(
                    text = stringResource(R.string.client_info_commodity, info.commodity),
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

@Composable
private fun ClientInfoErrorSection(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.client_info_error),
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.body2,
        )

        // Retry only reports the action upward; the new state arrives through clientInfoState.
        SnappTextButton(
            onClick = onRetry,
            text = stringResource(R.string.reload),
        )
    }
}

@Composable
private fun ChatLoadingSection(modifier: Modifier = Modifier) {
    // Filling the whole space centres the spinner in the area where the history would be.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SnappCircularProgress()
    }
}

@Composable
private fun ChatErrorSection(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The message text is centred with the retry button 8dp below it, so long localized errors
    // wrap around the middle.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )

        Spacer(modifier = Modifier.height(8.dp))

        SnappButton(
            onClick = onRetry,
            text = stringResource(DesignR.string.retry),
        )
    }
}

@Composable
private fun ChatSection(
    onRetryPreviousChat: () -> Unit,
    onSendMessage: (String) -> Unit,
    previousChatState: ChatHistoryState,
    messages: List<ChatMessage>,
    workManager: WorkManager,
    isChatActive: Boolean,
    disabledMessage: String,
    modifier: Modifier = Modifier,
) {
    // The scope is tied to this composable, so a scroll animation still running is cancelled if
    // the section leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    Column(
        modifier = modifier,
    ) {
        ChatMessages(
            onRetryPreviousChat = onRetryPreviousChat,
            listState = lazyListState,
            previousChatState = previousChatState,
            messages = messages,
            workManager = workManager,
            modifier = Modifier.weight(1f),
        )

        SendMessageSection(
            isChatActive = isChatActive,
            disabledMessage = disabledMessage,
            onSendMessage = {
                onSendMessage(it)
                coroutineScope.launch {
                    // With reverseLayout, index 0 is the newest message at the bottom, so this
                    // brings the user back to the latest end after sending. It scrolls to whatever
                    // item is at index 0 at that moment.
                    lazyListState.animateScrollToItem(0)
                }
            },
        )
    }
}

@Composable
private fun ChatMessages(
    onRetryPreviousChat: () -> Unit,
    listState: LazyListState,
    previousChatState: ChatHistoryState,
    messages: List<ChatMessage>,
    workManager: WorkManager,
    modifier: Modifier = Modifier,
) {
    // Newest messages sit at the bottom, older history is appended above them
    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp),
        state = listState,
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
    ) {
        // Each message value serves as its own key, so items keep their identity and remembered
        // state, such as a bubble's observed work status, when new messages are inserted at index
        // 0.
        items(items = messages, key = { it }) { message ->
            when (message) {
                is ChatMessage.Customer -> CustomerChatBubble(
                    message = message,
                )
                is ChatMessage.Me -> MeChatBubble(
                    message = message,
                    workManager = workManager,
                )
            }
        }

        // Emitted after the current messages, so with reverseLayout the previous history renders
        // above them in the same scrolling list.
        previousChatSection(
            onRetry = onRetryPreviousChat,
            state = previousChatState,
            workManager = workManager,
        )
    }
}

/**
 * Written as a LazyListScope extension so its items join the parent LazyColumn directly instead of
 * nesting another scrollable. In the Idle state it adds nothing.
 */
private fun LazyListScope.previousChatSection(
    onRetry: () -> Unit,
    state: ChatHistoryState,
    workManager: WorkManager,
) {
    when (state) {
        is ChatHistoryState.Idle -> Unit
        is ChatHistoryState.Error -> {
            // Each state uses its own fixed key, so switching between error, loading and success
            // swaps the item rather than reusing the previous one's state.
            item(key = "previous-chat-error") {
                val context = LocalContext.current
                InlineErrorSection(
                    message = state.error.toUiText().asString(context),
                    onRetry = onRetry,
                    modifier = Modifier.fillParentMaxWidth(),
                )
            }
        }
        is ChatHistoryState.Loading -> {
            item(key = "previous-chat-loading") {
                SnappCircularProgress()
            }
        }
        is ChatHistoryState.Success -> {
            // This label is emitted before state.data, so in the reversed list it sits between the
            // older messages above it and the current messages below it.
            item(key = "previous-chat-success") {
                val context = LocalContext.current
                Column {
                    // Disabled content alpha dims the label to mark the boundary without drawing
                    // attention.
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
                        Text(
                            text = context.getString(R.string.previous_chat),
                            modifier = Modifier.fillParentMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                }
            }

            // Previous messages share the key space of the current messages because both are keyed
            // by their own value within the same LazyColumn.
            items(items = state.data, key = { it }) { message ->
                when (message) {
                    is ChatMessage.Customer -> CustomerChatBubble(
                        message = message,
                    )
                    is ChatMessage.Me -> MeChatBubble(
                        message = message,
                        workManager = workManager,
                    )
                }
            }
        }
    }
}

@Composable
internal fun CustomerChatBubble(
    message: ChatMessage.Customer,
    modifier: Modifier = Modifier,
) {
    // The 24dp end padding keeps customer bubbles off the opposite edge. The square bottom-start
    // corner points toward the left-aligned sender.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = message.content,
            modifier = Modifier
                .wrapContentWidth()
                .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 0.dp))
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.1f))
                .padding(16.dp),
        )

        // The customer date is passed straight to the caption with no null handling, unlike the Me
        // bubble's date.
        ChatBottomText(text = message.date)
    }
}

@Composable
internal fun MeChatBubble(
    message: ChatMessage.Me,
    workManager: WorkManager,
    modifier: Modifier = Modifier,
) {
    // Mirrors the customer bubble: right-aligned with 24dp start padding, primary colours, and a
    // square bottom-end corner.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(
            text = message.content,
            color = MaterialTheme.colors.onPrimary,
            modifier = Modifier
                .wrapContentWidth()
                .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 16.dp))
                .background(MaterialTheme.colors.primary)
                .padding(16.dp),
        )

        // The send status comes from the work that delivers this message, if any
        val workInfo = message.workId?.let { workId ->
            workManager.getWorkInfoByIdLiveData(workId).observeAsState().value
        }

        // A null state, from a missing work id or no emission yet, reaches the else branch.
        when (workInfo?.state) {
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING,
            WorkInfo.State.BLOCKED,
            -> {
                ChatBottomText(text = stringResource(R.string.message_sending))
            }
            WorkInfo.State.SUCCEEDED -> {
                // A succeeded job shows the date returned in its output under "ARG_DATE". If that
                // key is absent, the message is shown as failed even though the work succeeded.
                val date = workInfo?.outputData?.getString("ARG_DATE")
                if (date == null) {
                    ChatBottomText(
                        text = stringResource(R.string.message_failed),
                        color = MaterialTheme.colors.error,
                    )
                } else {
                    ChatBottomText(text = date)
                }
            }
            WorkInfo.State.FAILED,
            WorkInfo.State.CANCELLED,
            -> {
                // Failed and cancelled work share one red failure caption.
                ChatBottomText(
                    text = stringResource(R.string.message_failed),
                    color = MaterialTheme.colors.error,
                )
            }
            else -> {
                // Messages with no work state show their stored date, or no caption when it is
                // null. For example, a history message without a work id shows message.date.
                message.date?.let {
                    ChatBottomText(text = it)
                }
            }
        }
    }
}

@Composable
private fun ChatBottomText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    // Medium alpha only applies when the colour is unspecified. An explicit colour such as the
    // error colour is used as given, so failure captions stay fully opaque.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(
            text = text,
            modifier = modifier.padding(top = 8.dp),
            color = color,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun SendMessageSection(
    isChatActive: Boolean,
    disabledMessage: String,
    onSendMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The draft is held with remember, so it survives recomposition but not recreation of the
    // screen, since it is not rememberSaveable.
    val messageState = remember { MessageInputState() }
    // Sending needs non-blank text and an active session. For example, "   " with an active
    // session leaves the send icon disabled.
    val isSendEnabled = messageState.text.isNotBlank() && isChatActive

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The expiry notice appears above the field only while the session is inactive.
        if (!isChatActive) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled) {
                Text(
                    text = disabledMessage,
                    style = MaterialTheme.typography.overline,
                    modifier = Modifier.padding(top = 8.dp),
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // While the session is inactive the field shows empty, but messageState keeps the draft,
        // so it reappears if the session becomes active again.
        TallanoTextField(
            value = if (isChatActive) messageState.text else "",
            onValueChange = { messageState.text = it },
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = isChatActive,
            placeholder = stringResource(R.string.message_placeholder),
            trailingIcon = {
                val icon = if (isSendEnabled) {
                    painterResource(R.drawable.ic_send_enabled)
                } else {
                    painterResource(R.drawable.ic_send_disabled)
                }

                Image(
                    painter = icon,
                    contentDescription = stringResource(R.string.send_message),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .clickable(enabled = isSendEnabled, role = Role.Button) {
                            // Sends the trimmed text, so "  hi " goes out as "hi", and then clears
                            // the draft. The onSendMessage passed in from ChatSection also scrolls
                            // the list to the newest item.
                            onSendMessage(messageState.text.trim())
                            messageState.text = ""
                        },
                )
            },
        )
    }
}
