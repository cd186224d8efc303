/*
 * Carries a visit's id, time and status as a Parcelable; the nullable Int id needs a presence flag
 * because Parcel has no nullable int, while the Serializable and String encodings already carry
 * null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class Visit (
        val id: Int?,

        val dtimeVisit: OffsetDateTime?,

        val status: String?

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null id, a leading 1 is followed by the id itself
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeSerializable(dtimeVisit)
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Visit> {
        override fun createFromParcel(parcel: Parcel): Visit {
            // Reads the flag first: for example, a stream of 1, 42 yields id 42, while 0 yields
            // null and no second int is consumed.
            return Visit(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Visit?> {
            return arrayOfNulls(size)
        }
    }
}
