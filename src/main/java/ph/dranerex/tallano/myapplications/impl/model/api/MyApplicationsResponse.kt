/*
 * Wraps the paged application list found under the JSON key loansList.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import ph.dranerex.tallano.model.response.FlatPagedContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MyApplicationsResponse(
    val loansList: FlatPagedContent<ApplicationDetailsResponse>
)
