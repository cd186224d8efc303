/*
 * Models one analytics record of a new-application search: the method, three optional identifiers,
 * the result and a time, with a Moshi JSON adapter generated.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.analytics

import com.squareup.moshi.JsonClass

sealed class NewApplicationAnalyticsEvent {
    @JsonClass(generateAdapter = true)
    data class Param(
        val searchMethod: NewApplicationBehavioral.SearchMethod,
        val trnUuid: String?,
        val contractNumber: String?,
        val claimCode: String?,
        val description: NewApplicationBehavioral.SearchResult,
        val searchDateTime: String
    )
}
