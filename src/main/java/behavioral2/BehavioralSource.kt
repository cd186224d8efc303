/*
 * Suspend contract for sending behavior data, error maps and public events, implemented by
 * BehavioralRepository over BehavioralApi.
 */
package behavioral2

import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest

internal interface BehavioralSource {
    suspend fun postBehaviors(request: BehavioralRequest)

    suspend fun postErrors(errors: Map<String, Any>)

    suspend fun sendPublicEvent(resource: String, request: BehavioralRequest)
}
