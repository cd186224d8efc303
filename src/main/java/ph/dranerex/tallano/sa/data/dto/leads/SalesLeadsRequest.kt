/*
 * Holds paging, category, status filter, sort and date options for a sales leads query.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio

@JsonClass(generateAdapter = true)
data class SalesLeadsRequest(
    val limit: Int = 10,
    val offset: Int = 0,
    val leadCategory: FenlaLio?,
    val filter: List<FenlaLio> = listOf(),
    val sort: FenlaLio? = null,
    val showToday: Boolean = false
) {
    /**
     * limit and offset are always present and other keys only when set, so a default request
     * yields just limit=10 and offset=0.
     */
    fun toQueryMap(): HashMap<String, String> {
        val result = hashMapOf(
            "limit" to limit.toString(),
            "offset" to offset.toString()
        )

        leadCategory?.let {
            result["category"] = it.filterValue
        }

        if (filter.isNotEmpty()) {
            // Example: filters with filterValue a and b give status=in:a,b.
            result["status"] = "in:" + filter.joinToString(",") {
                it.filterValue
            }
        }

        sort?.let {
            result["sort"] = it.filterValue
        }

        if (showToday) {
            // Adds the current time with its UTC offset in ISO-8601 form.
            result["dtimeVisitSchedule"] = "gt:" + OffsetDateTime.now().toString()
        }

        return result
    }
}
