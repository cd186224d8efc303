/*
 * Holds a start and end date and makes them Parcelable by hand. writeToParcel writes each date as
 * a Serializable, and ParcelCreator reads them back in the same order, so the two must stay in
 * step.
 */
package ph.dranerex.tallano.attendance.impl.data.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class AttendanceCutOff(
    val startDate: LocalDate,
    val endDate: LocalDate,
) : Parcelable {

  companion object {

    /**
     * Both dates are today's date in the default time zone, so the default range covers a single
     * day.
     */
    fun createDefault() =
        AttendanceCutOff(
            startDate = LocalDate.now(),
            endDate = LocalDate.now(),
        )

    @JvmField
    val CREATOR: Parcelable.Creator<AttendanceCutOff> = ParcelCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(startDate)
    dest.writeSerializable(endDate)
  }

  class ParcelCreator : Parcelable.Creator<AttendanceCutOff> {
    override fun createFromParcel(parcel: Parcel) =
        AttendanceCutOff(
            startDate = parcel.readSerializable() as LocalDate,
            endDate = parcel.readSerializable() as LocalDate,
        )

    override fun newArray(size: Int) = arrayOfNulls<AttendanceCutOff?>(size)
  }
}
