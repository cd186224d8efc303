/*
 * One page's item list plus a separately sent totalRecords count.
 */
package ph.dranerex.tallano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paged<out T>(
    val list: List<T>,
    val totalRecords: Int,
)
