/*
 * Carries three optional birthplace strings through an Android Parcel, and the data class supplies
 * equality and copy.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

data class Birthplace(
    val current: String?,
    val csdCode: String?,
    val csdName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in the order current, csdCode, csdName. createFromParcel reads them back by
     * position in that same order, and a null written for a field comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(current)
        dest.writeString(csdCode)
        dest.writeString(csdName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Birthplace> {
            override fun createFromParcel(dest: Parcel): Birthplace {
                return Birthplace(
                    dest.readString(),
                    dest.readString(),
                    dest.readString()
                )
            }

            override fun newArray(size: Int): Array<Birthplace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
