/*
 * Represents a province as an Address whose level is always AddressLevel.Province. It equals
 * another Province only when name and code match, and it parcels just those two strings.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Province(
    override val name: String,
    override val code: String
) : Address(name, code, AddressLevel.Province), Serializable {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects any object that is not a Province, even one with the same name and code.
        if (other !is Province) return false
        if (name != other.name) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "Province(name=$name, code=$code)"
    }

    override fun describeContents() = 0

    /**
     * The level is not written because createFromParcel always builds a Province, which fixes the
     * level.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<Province> {
        /**
         * The !! throws if either string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Province(
            name = parcel.readString()!!,
            code = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Province>(size)
    }
}
