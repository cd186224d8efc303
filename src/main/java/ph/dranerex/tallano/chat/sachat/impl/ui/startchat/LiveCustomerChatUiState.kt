/*
 * State starts as Loading with no chat UUID, so LiveCustomerChatScreen first shows a spinner.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import base.BaseState
import app.common.AsyncState

internal data class LiveCustomerChatUiState(
    val chatState: AsyncState = AsyncState.Loading,
    val chatUuid: String? = null,
) : BaseState()
