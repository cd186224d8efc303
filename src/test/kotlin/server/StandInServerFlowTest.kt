package server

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
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import ph.dranerex.tallano.form.impl.model.api.request.UpdateBirthplaceRequest
import ph.dranerex.tallano.network.adapter.moshi.BigDecimalAdapter
import ph.dranerex.tallano.network.adapter.moshi.ThreeTenDateAdapter
import retrofit2.Converter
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
}
