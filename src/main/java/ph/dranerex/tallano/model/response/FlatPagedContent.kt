/*
 * One page of results, with the page position, the total page count and the items.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlatPagedContent<out T>(
    val currentPage: Int,
    val totalPage: Int,
    val content: List<T>,
) {
    /**
     * For example, currentPage 1 with totalPage 2 gives 2 < 2, so false, while currentPage 0 gives
     * true.
     */
    val hasNextPage: Boolean
        get() = currentPage + 1 < totalPage
}
