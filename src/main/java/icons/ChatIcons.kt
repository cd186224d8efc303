package icons

import ph.dranerex.tallano.R

/** Drawables of the chat-monitoring screen: the dot of each agent availability. */
object ChatIcons {
    val AVAILABLE: Int get() = R.drawable.ic_chat_status_available
    val BUSY: Int get() = R.drawable.ic_chat_status_busy
    val OFFLINE: Int get() = R.drawable.ic_chat_status_offline
}
