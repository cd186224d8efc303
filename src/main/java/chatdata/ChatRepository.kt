/*
 * Declares the suspend operations the chat screen needs, nearly all keyed by the chat's chatUuid.
 * They cover reading unread customer messages and history, fetching the session and client info,
 * sending a message, and updating the chat decision and lead status.
 */
package chatdata

import chat.model.ChatDecision
import chat.model.ChatMessage
import chat.model.ChatSession
import chat.model.ClientInfo
import java.time.LocalDateTime
import ph.dranerex.tallano.chat.sachat.impl.model.request.SendChatRequest
import ph.dranerex.tallano.common.data.entities.LeadStatus

/** The live customer chat of the sales agent. */
interface ChatRepository {

    /**
     * Returns only customer-side messages, already typed as ChatMessage.Customer.
     */
    suspend fun getUnreadCustomerChats(chatUuid: String): List<ChatMessage.Customer>

    suspend fun getChatSession(): ChatSession?

    suspend fun updateChatStatus(chatUuid: String, decision: ChatDecision)

    suspend fun getClientInfo(chatUuid: String): ClientInfo?

    suspend fun getChatHistory(chatUuid: String, showLoading: Boolean): List<ChatMessage>

    /** Returns when the server took the message. */
    suspend fun sendChat(chatUuid: String, request: SendChatRequest): LocalDateTime

    suspend fun updateLeadStatus(chatUuid: String, status: LeadStatus)
}
