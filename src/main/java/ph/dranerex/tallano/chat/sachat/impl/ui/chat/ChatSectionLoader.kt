package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Effect that moves the chat list back to its first item
internal fun scrollToFirstItem(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(0)
}
