package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.work.WorkManager
import chat.model.ChatMessage

// One list item per chat message, drawn with the bubble matching the message type
internal fun LazyListScope.chatMessageItems(
    messages: List<ChatMessage>,
    dialogRouter: WorkManager,
) {
    // No key is given, so items are tracked by position. Inserting messages ahead of others shifts
    // which message each item holds.
    items(messages) { message ->
        when (message) {
            is ChatMessage.Customer -> CustomerChatBubble(message)
            is ChatMessage.Me -> MeChatBubble(message, dialogRouter)
        }
    }
}
