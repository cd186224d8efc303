/*
 * Login analytics payload that Moshi serializes through a generated adapter.
 */
package ph.dranerex.tallano.login.impl.analytics

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import app.util.formatTemporal

class LoginAnalyticsEvent {
    @JsonClass(
        generateAdapter = true,
    )
    /**
     * When no loginDateTime is given, it defaults to the current local time with millisecond
     * precision, such as 2024-01-05T09:30:00.000.
     */
    data class Param(
        val status: LoginStatus,
        val username: String,
        val loginDateTime: String = LocalDateTime.now().formatTemporal("uuuu-MM-dd'T'HH:mm:ss.SSS"),
    )
}
