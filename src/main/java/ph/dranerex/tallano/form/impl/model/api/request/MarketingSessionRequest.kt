package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

/**
 * Read by MarketingSessionRequestJsonAdapter, which requires briretroCode.
 */
@JsonClass(generateAdapter = true)
data class MarketingSessionRequest(
    val briretroCode: String,
)
