/*
 * Forwards every ChatRepository call to CaltaLinFragmentArgs. Read calls map the response data to
 * chat model types, and write calls build request objects from enum names. Nothing is caught here,
 * so any failure from the service reaches the caller.
 */
package app.chat.data

import chat.mapping.toChatSession
import chat.mapping.toClientInfo
import chat.mapping.toCustomerMessages
import chat.mapping.toMessages
import chat.model.ChatDecision
import chat.model.ChatMessage
import chat.model.ChatSession
import chat.model.ClientInfo
import chatdata.ChatRepository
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

    override suspend fun getUnreadCustomerChats(chatUuid: String): List<ChatMessage.Customer> {
        val response = service.getUnreadCustomerChats(chatUuid)
        return response.data.toCustomerMessages()
    }

    override suspend fun getChatSession(): ChatSession? {
        val response = service.getChatSession()
        return response.data.toChatSession()
    }

    override suspend fun updateChatStatus(chatUuid: String, decision: ChatDecision) {
        // The enum constant's name becomes the request value, so renaming a ChatDecision constant
        // changes what is sent.
        service.updateChatStatus(chatUuid, UpdateChatStatusRequest(decision.name))
    }

    override suspend fun getClientInfo(chatUuid: String): ClientInfo? {
        val response = service.getClientInfo(chatUuid)
        return response.data.toClientInfo()
    }

    override suspend fun getChatHistory(chatUuid: String, showLoading: Boolean): List<ChatMessage> {
        // The showLoading flag is passed through unchanged. This class does no loading handling of
        // its own.
        val response = service.getChatHistory(chatUuid, showLoading)
        return response.data.toMessages()
    }

    override suspend fun sendChat(
        chatUuid: String,
        request: SendChatRequest,
    ): LocalDateTime {
        val response = service.sendChat(chatUuid, request)
        // Only the sent timestamp is kept; any other fields in the response data are dropped.
        return response.data.dateSent
    }

    override suspend fun updateLeadStatus(chatUuid: String, status: LeadStatus) {
        // The constructor arguments are positional, with the status name first and the chat id
        // second, so swapping them would still compile.
        service.updateLeadStatus(UpdateLeadStatusRequest(status.name, chatUuid))
    }

}
