/*
 * Open base with no properties; BaseResponse extends it so both share one supertype.
 */
package ph.dranerex.tallano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TallanoResponse
