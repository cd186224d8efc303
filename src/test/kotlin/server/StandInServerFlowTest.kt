package server

import app.chat.data.CaltaLinFragmentArgs
import app.dashboard.DashboardApi
import di.CallAssignmentService
import di.CallLogService
import app.form.applicant.ApplicationApi
import app.form.applicant.FormApi
import auth.repository.AuthApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.auth.model.api.request.LoginRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.SendChatRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.UpdateChatStatusRequest
import ph.dranerex.tallano.chat.sachat.impl.model.request.UpdateLeadStatusRequest
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import ph.dranerex.tallano.sa.calls.data.dto.CallAssignmentUpdateRequestDto
import ph.dranerex.tallano.sa.calls.data.dto.request.CallLogRequest
import ph.dranerex.tallano.sa.calls.data.entities.CallCategory
import ph.dranerex.tallano.sa.calls.data.entities.CallType
import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateBirthplaceRequest
import ph.dranerex.tallano.network.adapter.moshi.BigDecimalAdapter
import ph.dranerex.tallano.network.adapter.moshi.ThreeTenDateAdapter
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit
import java.lang.reflect.Type

/** The stand-in backend on a free port, driven through the app's own Retrofit interfaces and Moshi models. */
class StandInServerFlowTest {
    private val server = StandInServer.start(port = 0)
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).add(ThreeTenDateAdapter).build()
    private var token: String? = null

    private val retrofit = Retrofit.Builder()
        .baseUrl("http://${server.host}/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val req = chain.request()
            chain.proceed(token?.let { req.newBuilder().header("Authorization", "Bearer $it").build() } ?: req)
        }.build())
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, a: Array<out Annotation>, r: Retrofit) =
                Converter<ResponseBody, Any?> { body -> moshi.adapter<Any?>(type).fromJson(body.source()) }

            override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, r: Retrofit) =
                Converter<Any?, RequestBody> { moshi.adapter<Any?>(type).toJson(it).toRequestBody("application/json".toMediaType()) }
        })
        .build()

    @After
    fun stop() = server.stop()

    @Test
    fun claimAnApplicationAndSaveTheApplicantsAddressAndBirthplace() = runBlocking {
        val login = retrofit.create(AuthApi::class.java).login(LoginRequest("agent1", "Passw0rd!"))
        assertEquals("ATH20000", login.code)
        token = login.data.token!!.accessToken

        val applications = retrofit.create(ApplicationApi::class.java)
        val form = retrofit.create(FormApi::class.java)
        val loanUid = applications.searchByClaimCode(ApplicationDetailsRequest("clm7001")).data.loanUid
        val district = form.getDistricts().data.first { it.name == "Metro Manila" }
        val city = form.getSubdistricts(district.code).data.first { it.name == "Makati City" }
        val town = form.getTowns(city.code).data.first()
        form.updateAddresses(loanUid, listOf(UpdateAddressRequest(district.code, city.code, town.code, "Ayala Ave", "CURRENT")))
        form.updateBirthplace(loanUid, UpdateBirthplaceRequest(city.code))

        val details = applications.getApplicationDetails(loanUid).data
        assertEquals(listOf("Poblacion, Makati City, Metro Manila (CURRENT)"),
            details.addressDetails!!.map { "${it.town}, ${it.subDistrict}, ${it.district} (${it.type})" })
        assertEquals("Makati City", details.loanDetails.csdBirthPlace)
    }

    @Test
    fun acceptAChatAnswerTheCustomerAndCloseItWithALeadStatus() = runBlocking {
        token = retrofit.create(AuthApi::class.java).login(LoginRequest("agent1", "Passw0rd!")).data.token!!.accessToken
        val chat = retrofit.create(CaltaLinFragmentArgs::class.java)
        val session = chat.getChatSession().data
        assertEquals("Pairing", session.status)
        chat.updateChatStatus(session.chatUuid, UpdateChatStatusRequest("ACCEPT"))
        assertEquals("Active", chat.getChatSession().data.status)
        assertEquals("CALL_BACK", chat.getClientInfo(session.chatUuid).data.previousChatSession!!.disposition)
        assertEquals(2, chat.getUnreadCustomerChats(session.chatUuid).data.size)
        assertEquals(0, chat.getUnreadCustomerChats(session.chatUuid).data.size)
        val sent = chat.sendChat(session.chatUuid, SendChatRequest("Yes, 12 months is available.")).data.dateSent
        assertEquals(sent, chat.getChatHistory(session.chatUuid, true).data.last().dateSent)
        chat.updateLeadStatus(UpdateLeadStatusRequest("INTERESTED", session.chatUuid))
        assertEquals(404, (runCatching { chat.getChatSession() }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun logACollectionCallAndRecordAPromiseToPay() = runBlocking {
        token = retrofit.create(AuthApi::class.java).login(LoginRequest("agent1", "Passw0rd!")).data.token!!.accessToken
        val calls = retrofit.create(CallAssignmentService::class.java)
        val first = calls.getAllCallList().data.callAssignmentList.first()
        val start = java.time.LocalDateTime.now().withNano(0)
        retrofit.create(CallLogService::class.java)
            .logCall(CallLogRequest(first.id, CallCategory.COLL, CallType.OUTGOING_CALL, start, start.plusMinutes(3)))
        val ptp = CallAssignmentUpdateRequestDto(first.customerContactNumber.first(), 2, "PTP", 1000.0,
            java.time.LocalDate.now().plusDays(2).toString(), 10)
        assertEquals(1, calls.updateCallAssignmentStatus(first.id.toString(), ptp).data)
        assertEquals(1, calls.getAllCallList().data.countCallsUpdated)
        assertEquals(listOf("POS001", "POS002"), retrofit.create(DashboardApi::class.java).getSalesAgentDashboard().data.posAssignments!!.map { it.code })
    }
}
