/*
 * Builds a chat session from its response; the status string must exactly match a ChatStatus
 * constant name, or valueOf throws IllegalArgumentException.
 */
package chat.mapping

import chat.model.ChatSession
import chat.model.ChatStatus
import ph.dranerex.tallano.chat.sachat.impl.model.response.ChatSessionResponse

fun ChatSessionResponse.toChatSession(): ChatSession =
  ChatSession(
    chatUuid = chatUuid,
    status = ChatStatus.valueOf(status)
  )
