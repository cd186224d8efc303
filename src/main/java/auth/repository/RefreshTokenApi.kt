package auth.repository

import app.auth.AuthState
import lj.AiMN
import lj.KWbU
import lj.wASq
import ph.dranerex.tallano.auth.model.api.request.RefreshTokenRequest
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.auth.TokenResponse

internal interface RefreshTokenApi {

    /**
     * residencyGroup defaults to PUBLIC, so callers normally pass only the request body.
     */
    @KWbU("auth/public/v2/auth:refresh")
    suspend fun refreshToken(
        @wASq residencyGroup: AuthState = AuthState.PUBLIC,
        @AiMN body: RefreshTokenRequest
    ): DataResponseV2<TokenResponse>
}
