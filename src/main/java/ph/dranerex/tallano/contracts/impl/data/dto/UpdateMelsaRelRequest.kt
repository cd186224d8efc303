package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonClass

/**
 * newBriretroCode and fileContent are required; the nullable fields may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class UpdateMelsaRelRequest(
    val newBriretroCode: String,
    val newBriretroName: String?,
    var fileContent: String,
    val reason: ReasonDto?,
)
