/*
 * Enumerates the four attendance steps, each tied to its API status string, a display string
 * reference and an icon reference.
 */
package ph.dranerex.tallano.sa.attendance

import app.res.primary.StringRefs
import app.res.primary.ViewIdRefs
import kotlinx.serialization.Serializable

@Serializable
enum class AttendanceType(
    val api: String,
    val displayResId: Int,
    val iconResId: Int,
) {
    ClockIn("CLOCK_IN", StringRefs.clockIn, ViewIdRefs.clockIn),
    BreakIn("BREAK_IN", StringRefs.breakIn, ViewIdRefs.breakIn),
    BreakOut("BREAK_OUT", StringRefs.breakOut, ViewIdRefs.breakOut),
    ClockOut("CLOCK_OUT", StringRefs.clockOut, ViewIdRefs.clockOut);

    companion object {
        /**
         * Linear lookup by API string; throws NoSuchElementException when no entry matches.
         */
        fun fromApi(api: String): AttendanceType =
            entries.first { it.api == api }
    }
}
