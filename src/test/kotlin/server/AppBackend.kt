package server

import app.network.error.ErrorMapper
import app.network.error.ErrorMappingCallAdapterFactory
import android.content.Context
import android.content.SharedPreferences
import auth.repository.AuthApi
import auth.repository.AuthRepositoryImpl
import kotlinx.coroutines.Dispatchers
import ph.dranerex.tallano.auth.AuthPreferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import ph.dranerex.tallano.auth.model.api.request.LoginRequest
import ph.dranerex.tallano.network.adapter.moshi.BigDecimalAdapter
import ph.dranerex.tallano.network.adapter.moshi.ThreeTenDateAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The stand-in server behind a Retrofit built as NetworkFactory.createRetrofit builds the app's
 * (its error-mapping call adapter, Moshi with the app's adapters); the bearer token is [token].
 */
class AppBackend : AutoCloseable {
    val server = StandInServer.start(port = 0)
    var token: String? = null
    val moshi: Moshi = Moshi.Builder().add(BigDecimalAdapter).add(ThreeTenDateAdapter).build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("http://${server.host}/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val req = chain.request()
            chain.proceed(token?.let { req.newBuilder().header("Authorization", "Bearer $it").build() } ?: req)
        }.build())
        .addCallAdapterFactory(ErrorMappingCallAdapterFactory(ErrorMapper(moshi)))
        .addConverterFactory(object : Converter.Factory() {
            override fun responseBodyConverter(type: Type, a: Array<out Annotation>, r: Retrofit) =
                Converter<ResponseBody, Any?> { body -> if (type == ResponseBody::class.java) body else moshi.adapter<Any?>(type).fromJson(body.source()) }

            override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, r: Retrofit) =
                Converter<Any?, RequestBody> { moshi.adapter<Any?>(type).toJson(it).toRequestBody("application/json".toMediaType()) }
        })
        .build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Logs [user] in (no second factor) and keeps its access token. */
    fun login(user: String) = apply {
        token = runBlocking { api<AuthApi>().login(LoginRequest(user, "Passw0rd!")) }.data.token!!.accessToken
    }

    /**
     * Logs [user] in through the app's AuthRepositoryImpl, which keeps the session in [store] ("auth_v3"; the app's own
     * is encrypted: `context.getPrefs("auth_v3", false)`); its token is used.
     */
    fun signIn(user: String, context: Context, store: SharedPreferences = context.getSharedPreferences("auth_v3", Context.MODE_PRIVATE)): AuthPreferences {
        val prefs = AuthPreferences(context, store)
        runBlocking { AuthRepositoryImpl(Dispatchers.IO, api<AuthApi>(), prefs).logIn(user, "Passw0rd!") }
        token = prefs.accessToken
        return prefs
    }

    override fun close() = server.stop()
}
