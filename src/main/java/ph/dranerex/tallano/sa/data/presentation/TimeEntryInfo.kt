/*
 * Holds an attendance type, an optional message and a clock time, and turns them into display
 * text. It travels through a Parcel by writing the type name, then the message, then the time, and
 * CREATOR reads them back in that same order.
 */
package ph.dranerex.tallano.sa.data.presentation

import android.os.Parcel
import android.os.Parcelable
import app.util.formatTemporal
import java.time.LocalDateTime
import ph.dranerex.tallano.sa.attendance.AttendanceType

data class TimeEntryInfo(
    val attendanceType: AttendanceType,
    val message: String?,
    val clockTime: LocalDateTime
) : Parcelable {

    val displayText: String
        get() {
            // Without a message the text is just the formatted time; with one, the message follows
            // the time on a second line.
            return if (message == null)
                formatClockTime()
            else
                "${formatClockTime()}\n$message"
        }

    private fun formatClockTime(): String {
        return clockTime.formatTemporal("MMM dd, yyyy hh:mm a")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel. The enum is stored by name, so renaming a
        // constant stops parcels written earlier from being restored.
        dest.writeString(attendanceType.name)
        dest.writeString(message)
        dest.writeSerializable(clockTime)
    }

    @Suppress("UNCHECKED_CAST")
    class ParcelCreator : Parcelable.Creator<TimeEntryInfo> {
        override fun newArray(size: Int): Array<TimeEntryInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TimeEntryInfo {
            return TimeEntryInfo(
                AttendanceType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeEntryInfo> = ParcelCreator()
    }
}
