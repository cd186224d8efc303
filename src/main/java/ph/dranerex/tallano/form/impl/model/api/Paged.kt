/*
 * Holds one page of results: the items plus the current page number and whether another page
 * follows.
 */
package ph.dranerex.tallano.form.impl.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paged<out T>(
    val list: List<T>,
    val page: Page,
) {
    @JsonClass(generateAdapter = true)
    data class Page(
        val current: Int,
        val hasNext: Boolean,
    )
}
