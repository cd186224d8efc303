/*
 * Holds a decoded JSON object: a required code, plus optional name and mall.
 */
package ph.dranerex.tallano.briretro.impl.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrireTroResponse(
    val code: String,
    val name: String?,
    val mall: String?
)
