/*
 * Turns chat responses into display messages, choosing Customer or Me by each response's source
 * and formatting its send date with one shared month, day and time pattern; the when covers every
 * SenderType, so a new value needs its own branch.
 */
package chat.mapping

import app.util.formatTemporal
import chat.model.ChatMessage
import ph.dranerex.tallano.chat.sachat.impl.model.response.ChatResponse

fun List<ChatResponse>.toMessages(): List<ChatMessage> =
  map { response -> toMessage(response) }

private fun toMessage(response: ChatResponse): ChatMessage {
  return when (response.source) {
    SenderType.CUSTOMER -> {
      // Handle customer message
      ChatMessage.Customer(
        content = response.message,
        date = response.dateSent.formatTemporal(
          pattern = "MMM d, HH:mm"
        )
      )
    }

    SenderType.SA -> {
      // Handle SA message
      ChatMessage.Me(
        content = response.message,
        date = response.dateSent.formatTemporal(
          pattern = "MMM d, HH:mm"
        )
      )
    }
  }
}

/**
 * Maps all responses, then keeps only Customer messages, so Me messages are dropped.
 */
fun List<ChatResponse>.toCustomerMessages(): List<ChatMessage.Customer> =
  map(::toMessage)
    .filterIsInstance<ChatMessage.Customer>()
