/*
 * Carries a code and a name that can cross Android component boundaries either as a Parcelable or
 * through Java serialization.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Briretro(
    val code: String,
    val name: String,
) : Parcelable, Serializable {

    /**
     * Parcelable and Serializable are both implemented, so a Briretro can travel either way.
     */
    override fun describeContents() = 0

    /**
     * Writes code before name; createFromParcel reads them back in that same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Briretro> {
            override fun createFromParcel(parcel: Parcel): Briretro {
                // The non-null assertions hold for parcels written by writeToParcel, because both
                // properties are non-null when written.
                return Briretro(
                    code = parcel.readString()!!,
                    name = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Briretro?> {
                return arrayOfNulls(size)
            }
        }
    }
}
