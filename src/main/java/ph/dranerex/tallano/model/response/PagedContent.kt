/*
 * Pairs one page of items with its page number and whether another page follows.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedContent<out T>(
	val page: Page,
	val content: List<T>
) {

	@JsonClass(generateAdapter = true)
	data class Page(
		val currentPage: Int,
		val hasNext: Boolean
	)
}
