package ph.dranerex.tallano.dsm.impl.data.dto.request

import com.squareup.moshi.JsonClass

/**
 * Request parameters for getting Sales Leads
 *
 * @property category - Category of the leads
 * @property limit - Limit of the leads
 * @property offset - Offset of the leads
 *
 */
@JsonClass(generateAdapter = true)
data class CaltaLinRequest(
	val category: String,
	val limit: Int = 10,
	val offset: Int = 0,
) {

	/**
	 * Limit and offset go out as decimal strings; with the defaults the map holds limit "10" and
	 * offset "0".
	 */
	fun toQueryMap(): HashMap<String, String> {
        return hashMapOf(
            "category" to category,
            "limit" to limit.toString(),
            "offset" to offset.toString(),
        )
    }
}
