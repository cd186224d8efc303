/*
 * Pairs a chat's UUID string with its current ChatStatus.
 */
package chat.model

data class ChatSession(
    val chatUuid: String,
    val status: ChatStatus
)
