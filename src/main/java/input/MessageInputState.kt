package input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The draft of a chat message being typed. It is Compose state, so each edit recomposes readers. */
class MessageInputState(initialText: String = "") {
    var text by mutableStateOf(initialText)
}
