/*
 * Retrofit endpoints that post behavior data and error maps to private paths and events to a
 * public path; BehavioralRepository calls each one.
 */
package behavioral2

import app.auth.AuthState
import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Tag

internal interface BehavioralApi {
    @POST("behavioral-data/private/v1/behaviors")
    suspend fun postBehaviors(
        @Body behavioralRequest: BehavioralRequest
    )

    @POST("behavioral-data/private/v1/behaviors/errors")
    suspend fun postErrors(
        @Body errors: Map<String, @JvmSuppressWildcards Any>
    )

    /**
     * authState goes on the request as a Retrofit tag, PUBLIC by default, and resource fills the
     * last path segment.
     */
    @POST("behavioral-data/public/v1/behaviors/{resource}")
    suspend fun sendPublicEvent(
        @Tag authState: AuthState = AuthState.PUBLIC,
        @Path("resource") resource: String,
        @Body behavioralRequest: BehavioralRequest
    )
}
