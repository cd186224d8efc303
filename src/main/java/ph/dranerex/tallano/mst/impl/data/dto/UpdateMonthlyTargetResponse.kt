/*
 * Carries two integer counts and asks Moshi to generate a JSON adapter for them.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMonthlyTargetResponse(
        val successCount: Int,
        val failCount: Int
)
