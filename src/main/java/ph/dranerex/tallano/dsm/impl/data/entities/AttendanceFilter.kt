/*
 * Carries one attendance filter option, with its label, selection flag, duty status and sort mode,
 * across Android parcels. writeToParcel writes the fields in a fixed order, and the nested creator
 * reads them back in that same order.
 */
package ph.dranerex.tallano.dsm.impl.data.entities

import android.os.Parcel
import android.os.Parcelable
import app.sales.DutyStatus
import app.sales.SortMode

data class AttendanceFilter(
    val name: String,
    var isSelected: Boolean = false,
    val status: DutyStatus,
    val type: SortMode
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceFilter> = AttendanceFilterCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Booleans are sent as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(status.name)
        dest.writeString(type.name)
    }

    class AttendanceFilterCreator : Parcelable.Creator<AttendanceFilter> {
        override fun newArray(size: Int): Array<AttendanceFilter?> {
            return arrayOfNulls(size)
        }

        /**
         * Enums are rebuilt from their constant names, so valueOf throws IllegalArgumentException
         * if a written name matches no current constant.
         */
        override fun createFromParcel(parcel: Parcel): AttendanceFilter {
            return AttendanceFilter(
                parcel.readString()!!,
                parcel.readInt() != 0,
                DutyStatus.valueOf(parcel.readString()!!),
                SortMode.valueOf(parcel.readString()!!)
            )
        }
    }
}
