/*
 * Implements BehavioralSource by passing each call straight to BehavioralApi, so callers depend on
 * the interface rather than on Retrofit.
 */
package behavioral2

import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest

internal class BehavioralRepository(
    private val service: BehavioralApi
) : BehavioralSource {

    override suspend fun postBehaviors(request: BehavioralRequest) {
        service.postBehaviors(request)
    }

    override suspend fun postErrors(errors: Map<String, Any>) {
        service.postErrors(errors)
    }

    override suspend fun sendPublicEvent(resource: String, request: BehavioralRequest) {
        // The named arguments leave out authState, so the API's PUBLIC default tag is used.
        service.sendPublicEvent(
            resource = resource,
            behavioralRequest = request
        )
    }
}
