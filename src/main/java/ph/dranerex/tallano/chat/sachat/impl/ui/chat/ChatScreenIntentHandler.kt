package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import android.content.Intent

// Forwards every incoming intent to the view model as a chat event
internal fun onIntentReceived(viewModel: ChatViewModel): suspend (Intent) -> Unit = {
    viewModel.handleEvent(ChatAction.FetchUnreadCustomerChats(true))
}
