/*
 * Generic reply that adds a required payload of type T to code and an optional message.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataResponseV2<out T>(
    override val code: String,
    override val message: String?,
    val data: T
): BaseResponseV2(code, message)
