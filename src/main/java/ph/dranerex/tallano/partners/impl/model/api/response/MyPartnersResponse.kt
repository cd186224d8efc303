/*
 * Holds one partner's merchant name and raw status string; Status maps that string onto a known
 * value.
 */
package ph.dranerex.tallano.partners.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyPartnersResponse(
    val merchantName: String,
    val status: String
) {
    enum class Status {
        DRAFT, SUBMITTED, ACTIVE, INCOMPLETE;

        companion object {
            fun fromName(status: String): Status? {
                // Matching is exact and case-sensitive, so any unlisted string gives null.
                return entries.firstOrNull { it.name == status }
            }
        }
    }
}
