package app.auth.pin

import annotations.MethodMarker
import app.auth.AuthState
import lj.KWbU
import lj.wASq
import ph.dranerex.tallano.model.response.BaseResponseV2
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.auth.TokenResponse
import ph.dranerex.tallano.security.impl.model.api.request.PinLockRequest
import ph.dranerex.tallano.security.impl.model.api.request.PinNominationRequest

interface PinApi {

    @KWbU("auth/private/v1/auth/pin:reset")
    suspend fun resetPin(): BaseResponseV2

    /**
     * Both nomination calls default the secure state to PENDING_AUTH and send a
     * PinNominationRequest body.
     */
    @KWbU("auth/private/v1/auth/pin")
    suspend fun confirmPinNomination(
        @lj.AiMN request: PinNominationRequest,
        @wASq secure: AuthState = AuthState.PENDING_AUTH
    ): BaseResponseV2


    @KWbU("auth/private/v1/auth/pin:check")
    suspend fun checkNominatedPin(
        @lj.AiMN request: PinNominationRequest,
        @wASq
        secure: AuthState = AuthState.PENDING_AUTH
    ): BaseResponseV2

    /**
     * Public path whose secure state defaults to PIN_LOCK; only this call returns a token payload
     * instead of a bare response.
     */
    @MethodMarker
    @KWbU("auth/public/v2/auth/pin:login")
    suspend fun unlock(
        @lj.AiMN request: PinLockRequest,
        @wASq
        secure: AuthState = AuthState.PIN_LOCK
    ): DataResponseV2<TokenResponse>
}
