/*
 * Draws the previous-session header inside a lazy list item: a centered small line naming
 * customerName and saName, then a spaced remarks line only when a disposition exists.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.R

// Header describing the previous chat session, with its optional remarks below
@Composable
internal fun LazyItemScope.PreviousChatSessionHeader(
    context: Context,
    previousChatHistoryState: ChatHistoryState,
) {
    // The cast is unchecked, so callers must pass a Success state; any other state throws
    // ClassCastException.
    val session = (previousChatHistoryState as ChatHistoryState.Success).previousChatSession
    Text(
        text = context.getString(R.string.previous_chat_session_header, session.customerName, session.saName),
        modifier = Modifier.fillParentMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
    // The disposition is shown as remarks; when it is null, both the spacer and the second text
    // are skipped.
    val remarks = session.disposition
    if (remarks != null) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = context.getString(R.string.previous_chat_session_remarks, remarks),
            modifier = Modifier.fillParentMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
