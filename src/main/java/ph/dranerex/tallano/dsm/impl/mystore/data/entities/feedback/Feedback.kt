/*
 * Carries a feedback record's id, insertion time and status as a Parcelable, writing and reading
 * the three fields in one fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class Feedback (
        val id: Int,

        val dtimeInserted: OffsetDateTime?,

        val statusFeedback: String?

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is a non-null Int, so it is written bare with no presence flag, unlike the
        // nullable id in Visit.
        dest.writeInt(id)
        dest.writeSerializable(dtimeInserted)
        dest.writeString(statusFeedback)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(
                    parcel.readInt(),
                    parcel.readSerializable() as OffsetDateTime?,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
