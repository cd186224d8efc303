package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

/**
 * activeSession is required, so a response without it cannot be parsed.
 */
@JsonClass(generateAdapter = true)
data class MarketingSessionResponse(
    val activeSession: String
)
