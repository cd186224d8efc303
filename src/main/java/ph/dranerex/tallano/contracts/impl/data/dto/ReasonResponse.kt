package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates ReasonResponseJsonAdapter. Both id and text are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class ReasonResponse(
    val id: Int,
    val text: String
)
