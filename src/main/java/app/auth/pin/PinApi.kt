/*
 * Declares the suspend Retrofit endpoints for the PIN flow: resetting the PIN, checking and
 * confirming a nominated PIN, and unlocking with a PIN to receive a TokenResponse. Every call
 * except the reset sends an AuthState through Retrofit's @Tag, attaching it to the outgoing
 * request. The defaults are PENDING_AUTH for nomination and PIN_LOCK for unlock.
 */
package app.auth.pin

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import annotations.MethodMarker
import app.auth.AuthState
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.auth.TokenResponse
import ph.dranerex.tallano.security.impl.model.api.request.PinLockRequest
import ph.dranerex.tallano.security.impl.model.api.request.PinNominationRequest

interface PinApi {

    @POST("auth/private/v1/auth/pin:reset")
    suspend fun resetPin(): BaseResponseV2

    @POST("auth/private/v1/auth/pin")
    suspend fun confirmPinNomination(
        @Body request: PinNominationRequest,
        @Tag secure: AuthState = AuthState.PENDING_AUTH
    ): BaseResponseV2


    @POST("auth/private/v1/auth/pin:check")
    suspend fun checkNominatedPin(
        @Body request: PinNominationRequest,
        @Tag
        secure: AuthState = AuthState.PENDING_AUTH
    ): BaseResponseV2

    @MethodMarker
    @POST("auth/public/v2/auth/pin:login")
    suspend fun unlock(
        @Body request: PinLockRequest,
        @Tag
        secure: AuthState = AuthState.PIN_LOCK
    ): DataResponseV2<TokenResponse>
}
