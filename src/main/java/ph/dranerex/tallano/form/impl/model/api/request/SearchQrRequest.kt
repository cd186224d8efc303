/*
 * Request body carrying the single QR identifier to look up.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQrRequest(
    val qrUuid: String
)
