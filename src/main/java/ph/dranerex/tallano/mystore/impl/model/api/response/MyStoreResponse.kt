/*
 * Carries a store's name, code and draft-today flag, converted to and from JSON by Moshi.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyStoreResponse(
    val name: String,
    val code: String,
    val hasDraftToday: Boolean
)
