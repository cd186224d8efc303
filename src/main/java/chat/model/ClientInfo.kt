/*
 * Client details for a chat, with an optional summary of an earlier session that carries its
 * disposition and saName.
 */
package chat.model

import java.io.Serializable

data class ClientInfo(
    val name: String,
    val commodity: String,
    private val chatUuid: String,
    val previousChatSession: PreviousChatSession?
): Serializable {
    data class PreviousChatSession(
        val customerName: String,
        val chatUuid: String,
        val disposition: String?,
        val saName: String,
    )
}
