package chat.mapping

import chat.model.ClientInfo
import ph.dranerex.tallano.chat.sachat.impl.model.response.ClientInfoResponse

fun ClientInfoResponse.toClientInfo() = ClientInfo(
  customerName = customerName,
  commodity = commodity,
  currentChatSession = chatUuid,
  previousChatSession = previousChatSession?.toPreviousChatSession()
)

/**
 * Renames saName to agentId and disposition to answerId.
 */
fun ClientInfoResponse.PreviousChatSessionResponse.toPreviousChatSession(): ClientInfo.PreviousChatSession =
  with(this) {
    ClientInfo.PreviousChatSession(
      chatUuid = chatUuid,
      customerName = customerName,
      agentId = saName,
      answerId = disposition
    )
  }
