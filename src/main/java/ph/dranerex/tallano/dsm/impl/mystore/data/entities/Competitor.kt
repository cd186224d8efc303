/*
 * Holds one competitor record whose five fields are all optional, and flattens it into an Android
 * Parcel and back. writeToParcel and createFromParcel share a fixed field order and a 0/1 presence
 * flag ahead of each nullable number, so the two must change together.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Competitor(
    val amount: Double? = null,
    val rate: Double? = null,
    val name: String? = null,
    var enabled: Boolean? = null,
    val id: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each number field is a flag int, followed by the value only when the flag is 1; name goes
     * straight through writeString. enabled takes two ints, so true is written as 1 then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }

        if (rate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rate)
        }
        dest.writeString(name)

        if (enabled == null) {
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            // enabled is a var, so Kotlin cannot smart-cast it after the null check and needs !!.
            dest.writeInt(if (enabled!!) 1 else 0)
        }

        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

    }

    companion object CREATOR : Parcelable.Creator<Competitor> {
        /**
         * Arguments are evaluated left to right, so each flag is read just before the value it
         * guards, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Competitor {
            return Competitor(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Competitor?> {
            return arrayOfNulls(size)
        }
    }

}
