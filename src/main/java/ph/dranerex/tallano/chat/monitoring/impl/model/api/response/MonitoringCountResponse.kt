/*
 * Response model pairing a status with a count; its JsonClass annotation asks Moshi codegen for
 * its adapter.
 */
package ph.dranerex.tallano.chat.monitoring.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonitoringCountResponse constructor (
    val status: Status,
    val count: Long,
) {
    enum class Status {
        Active, Busy, Offline;
    }
}
