/*
 * Retrofit interface that posts a RefreshTokenRequest to the public refresh endpoint and returns a
 * TokenResponse wrapped in DataResponseV2.
 */
package auth.repository

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import app.auth.AuthState
import ph.dranerex.tallano.auth.model.api.request.RefreshTokenRequest
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.auth.TokenResponse

interface RefreshTokenApi {

    @POST("auth/public/v2/auth:refresh")
    suspend fun refreshToken(
        @Tag residencyGroup: AuthState = AuthState.PUBLIC,
        @Body body: RefreshTokenRequest
    ): DataResponseV2<TokenResponse>
}
