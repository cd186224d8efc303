/*
 * Pairs a code with a name and can be passed either as a Parcelable or through Java serialization.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Type(
    val code: String,
    val name: String,
) : Serializable, Parcelable {

    override fun describeContents() = 0

    /**
     * Writes code then name, the order in which createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // The non-null assertions rely on writeToParcel having written both non-null
                // properties; a null string in the parcel would throw a NullPointerException here.
                return Type(
                    code = parcel.readString()!!,
                    name = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }
        }
    }
}
