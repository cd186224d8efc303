/*
 * The states a chat session can be in: Active or Pairing.
 */
package chat.model

enum class ChatStatus {
    Active,
    Pairing
}
