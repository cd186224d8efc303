package app.chat.data

import ph.dranerex.tallano.chat.sachat.impl.model.request.SendChatRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.UpdateChatStatusRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.UpdateLeadStatusRequest
import ph.dranerex.tallano.chat.sachat.impl.model.response.ChatResponse
import ph.dranerex.tallano.chat.sachat.impl.model.response.ChatSessionResponse
import ph.dranerex.tallano.chat.sachat.impl.model.response.ClientInfoResponse
import ph.dranerex.tallano.chat.sachat.impl.model.response.SendMessageResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The sales agent's customer chat: the session offered to the agent, its messages and the lead
 * status it ends with. Internal, as its request bodies are.
 */
interface CaltaLinFragmentArgs {
    /** Customer messages not yet read; reading them marks them read. */
    @GET("chat/v1/chats/{chatUuid}/messages/unread")
    suspend fun getUnreadCustomerChats(@Path("chatUuid") chatUuid: String): DataResponseV2<List<ChatResponse>>

    /** The open session (pairing or active); with none, the answer is an HTTP 404 (HttpException). */
    @GET("chat/v1/chats/session")
    suspend fun getChatSession(): DataResponseV2<ChatSessionResponse>

    @PUT("chat/v1/chats/{chatUuid}/status")
    suspend fun updateChatStatus(
        @Path("chatUuid") chatUuid: String,
        @Body request: UpdateChatStatusRequest,
    ): BaseResponseV2

    @GET("chat/v1/chats/{chatUuid}/client")
    suspend fun getClientInfo(@Path("chatUuid") chatUuid: String): DataResponseV2<ClientInfoResponse>

    @GET("chat/v1/chats/{chatUuid}/messages")
    suspend fun getChatHistory(
        @Path("chatUuid") chatUuid: String,
        @Header("X-Show-Loading") showLoading: Boolean,
    ): DataResponseV2<List<ChatResponse>>

    @POST("chat/v1/chats/{chatUuid}/messages")
    suspend fun sendChat(
        @Path("chatUuid") chatUuid: String,
        @Body request: SendChatRequest,
    ): DataResponseV2<SendMessageResponse>

    @PUT("chat/v1/chats/lead-status")
    suspend fun updateLeadStatus(@Body request: UpdateLeadStatusRequest): BaseResponseV2
}
