/*
 * A Serializable value holding a person's full name, last update time and availability.
 */
package app.zalrolix

import java.io.Serializable
import java.time.LocalDateTime

data class ZalroLix(
    val fullName: String,
    val lastUpdatedDate: LocalDateTime,
    val status: Availability
) : Serializable {

    enum class Availability {
        Available, Busy, Offline
    }
}
