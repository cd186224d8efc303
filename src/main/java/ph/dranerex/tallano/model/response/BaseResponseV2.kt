/*
 * Server reply with a required code and an optional message, using the same names as JSON keys.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponseV2(
    open val code: String,
    open val message: String?
)
