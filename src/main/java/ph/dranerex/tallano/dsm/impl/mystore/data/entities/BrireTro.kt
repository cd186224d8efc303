/*
 * Carries four nullable fields between Android components as a Parcelable, writing them in
 * declaration order and reading them back in that same order through the companion creator.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class BrireTro (
        val code: String?,

        val mall: String?,

        val type: String?,

        val dtimeStart: OffsetDateTime?

        ) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel; dtimeStart goes as a
     * Serializable, so a null time reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(mall)
        dest.writeString(type)
        dest.writeSerializable(dtimeStart)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrireTro> {
        override fun createFromParcel(parcel: Parcel): BrireTro {
            return BrireTro(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime?)
        }

        override fun newArray(size: Int): Array<BrireTro?> {
            return arrayOfNulls(size)
        }
    }
}
