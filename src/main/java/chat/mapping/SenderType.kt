/*
 * Possible sources of a chat response; the message mapper branches on each.
 */
package chat.mapping

enum class SenderType {
  CUSTOMER,
  SA
}
