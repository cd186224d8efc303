/*
 * Declares the Retrofit endpoints of the login flow as suspend calls. They cover login, logout,
 * and session steps addressed by a path value: listing second-factor methods, sending, resending
 * and verifying an OTP, and completing the session. Retrofit fills the {token} and {requestId}
 * segments from the @Path arguments and serializes each @Body request.
 */
package auth.repository

import ph.dranerex.tallano.auth.model.api.request.LoginRequest
import ph.dranerex.tallano.auth.model.api.request.SendOtpRequest
import ph.dranerex.tallano.auth.model.api.request.VerifyOtpRequest
import ph.dranerex.tallano.auth.model.api.response.LoginLastStepResponse
import ph.dranerex.tallano.auth.model.api.response.LoginResponse
import ph.dranerex.tallano.auth.model.api.response.SendOtpResponse
import ph.dranerex.tallano.auth.model.api.response.TwoFactorMethodResponse
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AuthApi {

    @POST("auth/public/v2/auth:login")
    suspend fun login(@Body request: LoginRequest): DataResponseV2<LoginResponse>

    /**
     * This is the only endpoint under auth/private; all the others are under auth/public.
     */
    @POST("auth/private/v1/auth:logout")
    suspend fun logOut(): BaseResponseV2

    @POST("auth/public/v2/auth/sessions/{token}:complete")
    suspend fun lastStepLogin(@Path("token") token: String): DataResponseV2<LoginLastStepResponse>

    /**
     * Returns only the base envelope, with no data payload, unlike the calls that return
     * DataResponseV2.
     */
    @POST("auth/public/v2/auth/sessions/{requestId}/otp:verify")
    suspend fun verifyOtp(
        @Path("requestId") requestId: String,
        @Body request: VerifyOtpRequest
    ): BaseResponseV2

    @GET("auth/public/v2/auth/sessions/{requestId}/methods")
    suspend fun getTwoFactorAuthMethods(@Path("requestId") requestId: String): DataResponseV2<TwoFactorMethodResponse>

    /**
     * The chosen method travels in the request body. resendOtp, below, sends no body but returns
     * the same SendOtpResponse type.
     */
    @POST("auth/public/v2/auth/sessions/{requestId}/otp:send")
    suspend fun sendOtp(
        @Path("requestId") requestId: String,
        @Body request: SendOtpRequest
    ): DataResponseV2<SendOtpResponse>

    @POST("auth/public/v2/auth/sessions/{requestId}/otp:resend")
    suspend fun resendOtp(@Path("requestId") requestId: String): DataResponseV2<SendOtpResponse>
}
