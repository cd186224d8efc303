/*
 * Converts a client-info response into ClientInfo, renaming customerName to name and copying the
 * other fields; the nested previous session is converted only when present, so a null one stays
 * null.
 */
package chat.mapping

import chat.model.ClientInfo
import ph.dranerex.tallano.chat.sachat.impl.model.response.ClientInfoResponse

fun ClientInfoResponse.toClientInfo() = ClientInfo(
  name = customerName,
  commodity = commodity,
  chatUuid = chatUuid,
  previousChatSession = previousChatSession?.toPreviousChatSession()
)

/**
 * Copies the previous session field by field, under the same names.
 */
fun ClientInfoResponse.PreviousChatSessionResponse.toPreviousChatSession(): ClientInfo.PreviousChatSession =
  with(this) {
    ClientInfo.PreviousChatSession(
      chatUuid = chatUuid,
      customerName = customerName,
      saName = saName,
      disposition = disposition
    )
  }
