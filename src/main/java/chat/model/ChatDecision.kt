/*
 * The two outcomes a chat decision can take: accept or reject.
 */
package chat.model

enum class ChatDecision {
    ACCEPT,
    REJECT
}
