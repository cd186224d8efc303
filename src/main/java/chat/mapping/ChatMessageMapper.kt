package chat.mapping

import app.util.formatTemporal
import chat.model.ChatMessage
import ph.dranerex.tallano.chat.sachat.impl.model.response.ChatResponse

fun List<ChatResponse>.toMessages(): List<ChatMessage> =
  map { response -> toMessage(response) }

private fun toMessage(response: ChatResponse): ChatMessage {
  // The when is exhaustive over SenderType, so a new sender constant will not compile until it
  // gets a branch here.
  return when (response.source) {
    SenderType.CUSTOMER -> {
      // Handle customer message
      ChatMessage.CustomerMessage(
        content = response.message,
        timestamp = formatTemporal(
          response.dateSent,
          pattern = "MMM d, HH:mm"
        )
      )
    }

    SenderType.SA -> {
      // Handle SA message
      ChatMessage.OwnMessage(
        content = response.message,
        timestamp = formatTemporal(
          response.dateSent,
          pattern = "MMM d, HH:mm"
        )
      )
    }
  }
}

/**
 * Drops every SA message but keeps customer messages in their original order.
 */
fun List<ChatResponse>.toCustomerMessages(): List<ChatMessage.CustomerMessage> =
  map(::toMessage)
    .filterIsInstance<ChatMessage.CustomerMessage>()
