/*
 * Holds one attendance log record (image path, briretro, status, clock time and optional
 * coordinates) that can go through kotlinx.serialization and through an Android Parcel. On the
 * Parcel path, writeToParcel writes the fields in a fixed order and CREATOR reads them back in
 * that same order. Location is nested after an int presence flag. TimeEntryType maps status
 * strings to enum values.
 */
package ph.dranerex.tallano.attendance.api.data.model.presentation

import android.os.Parcel
import android.os.Parcelable
import codec.time.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import ph.dranerex.tallano.attendance.api.navigation.view.entries.LogEntryStatus

@Serializable
data class TimeEntry(
    val imagePath: String?,
    val briretro: String?,
    val status: LogEntryStatus,
    @Serializable(with = LocalDateTimeSerializer::class) val clockTime: LocalDateTime?,
    val location: Location?,
) : Parcelable {
    @Serializable
    data class Location(
        val longitude: String,
        val latitude: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Longitude is written before latitude, so Location.CREATOR reads them back in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(longitude)
            dest.writeString(latitude)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    // Both strings must be present in the parcel, since a null read fails the
                    // non-null assertion.
                    return Location(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class TimeEntryType(val status: String) {
        ClockIn("CLOCK_IN"),
        ClockOut("CLOCK_OUT"),
        BreakIn("BREAK_IN"),
        BreakOut("BREAK_OUT"),
        Leave("ON_LEAVE"),
        HalfDayLeave("HALF_DAY"),
        RestDay("REST_DAY"),
        PreventiveSuspension("PREVENTIVE_SUSPENSION"),
        ;

        companion object {
            // helper function to map status string to enum
            fun fromStatus(status: String): TimeEntryType? = entries.find { it.status.equals(status, ignoreCase = true) }
        }
    }

    /**
     * Joins the two strings with no separator added, so "base/" plus "a.jpg" gives "base/a.jpg",
     * and a null imagePath gives "".
     */
    fun resolveImageUrl(baseUrl: String): String = imagePath?.let { baseUrl + it }.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(imagePath)
            writeString(briretro)
            // The status is stored by enum name so that valueOf in createFromParcel can restore
            // the same constant.
            writeString(status.name)
            // Here clockTime goes through Java serialization, not LocalDateTimeSerializer.
            writeSerializable(clockTime)
            // The int flag tells the reader whether Location data follows, with 0 meaning null.
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                location.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEntry> = object : Parcelable.Creator<TimeEntry> {
            override fun createFromParcel(parcel: Parcel): TimeEntry {
                return TimeEntry(
                    imagePath = parcel.readString(),
                    briretro = parcel.readString(),
                    status = LogEntryStatus.valueOf(parcel.readString()!!),
                    clockTime = parcel.readSerializable() as LocalDateTime?,
                    location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<TimeEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
