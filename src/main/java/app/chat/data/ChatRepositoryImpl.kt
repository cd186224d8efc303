package app.chat.data

import chat.mapping.ChatMessageMapper
import chat.mapping.ChatSessionMapper
import chat.mapping.ClientInfoMapper
import chat.model.ChatDecision
import chat.model.ChatMessage
import chat.model.ChatSession
import chat.model.ClientInfo
import java.time.LocalDateTime
import ph.dranerex.tallano.chat.sachat.impl.model.request.SendChatRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.UpdateChatStatusRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.UpdateLeadStatusRequest
import ph.dranerex.tallano.common.data.entities.LeadStatus

/**
 * Adapts CaltaLinFragmentArgs calls to the ChatRepository contract by unwrapping each response's
 * data and mapping it to chat model types.
 */
class ChatRepositoryImpl(
    private val service: CaltaLinFragmentArgs,
) : ChatRepository {

    override suspend fun getUnreadCustomerChats(chatUuid: String): List<ChatMessage.CustomerMessage> {
        val response = service.getUnreadCustomerChats(chatUuid)
        return ChatMessageMapper.toCustomerMessages(response.data)
    }

    override suspend fun getChatSession(): ChatSession? {
        val response = service.getChatSession()
        return ChatSessionMapper.toChatSession(response.data)
    }

    /**
     * The enum constant's name is what is sent, so renaming a ChatDecision constant changes the
     * request value.
     */
    override suspend fun updateChatStatus(chatUuid: String, decision: ChatDecision) {
        service.updateChatStatus(chatUuid, UpdateChatStatusRequest(decision.name))
    }

    override suspend fun getClientInfo(chatUuid: String): ClientInfo? {
        val response = service.getClientInfo(chatUuid)
        return ClientInfoMapper.toClientInfo(response.data)
    }

    override suspend fun getChatHistory(chatUuid: String, showLoading: Boolean): List<ChatMessage> {
        val response = service.getChatHistory(chatUuid, showLoading)
        return ChatMessageMapper.toMessages(response.data)
    }

    /**
     * Returns the send time from the response's data rather than the local clock.
     */
    override suspend fun sendChat(
        chatUuid: String,
        request: SendChatRequest,
    ): LocalDateTime {
        val response = service.sendChat(chatUuid, request)
        return response.data.dateSent
    }

    /**
     * LeadStatus is sent by constant name, and the request takes the status before the chat UUID.
     */
    override suspend fun updateLeadStatus(chatUuid: String, status: LeadStatus) {
        service.updateLeadStatus(UpdateLeadStatusRequest(status.name, chatUuid))
    }

}
