/*
 * Wraps one required token string and has its Moshi adapter generated.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanTokenResponse(val token: String)
