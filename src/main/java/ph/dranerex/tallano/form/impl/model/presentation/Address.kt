/*
 * Holds a named, coded address entry with its level and carries it through an Android Parcel.
 * writeToParcel writes name, code, then the level's enum constant name, and CREATOR reads the
 * three strings back in that same order.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

open class Address(
    open val name: String,
    open val code: String,
    open val addressType: AddressLevel
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        // The address type is stored by its enum constant name.
        dest.writeString(addressType.name)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * The reads must follow the write order; valueOf throws if the stored name matches no
         * AddressLevel constant, and a null string fails at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = Address(
            parcel.readString()!!,
            parcel.readString()!!,
            AddressLevel.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<Address>(size)
    }
}
