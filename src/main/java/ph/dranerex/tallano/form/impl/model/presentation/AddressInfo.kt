/*
 * Represents address details as either filled-in data or the Incomplete marker, each able to go
 * through a Parcel on its own. Data carries an optional current and permanent address, each
 * written after a presence flag. Data's CREATOR reads each flag and, when it is non-zero, hands
 * the parcel straight to the nested Address creator. Incomplete writes one int, which its creator
 * reads and discards before returning the singleton.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed interface AddressInfo : Serializable, Parcelable {
    data class Data(
        val current: Address? = null,
        val permanent: Address? = null
    ) : AddressInfo {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable address is preceded by a presence flag (0 = absent, 1 = present).
            dest.apply {
                if (current == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The nested address is written inline right after its flag, with no length
                    // prefix, so the reader must consume exactly its nine strings before the next
                    // flag.
                    current.writeToParcel(this, flags)
                }
                if (permanent == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    permanent.writeToParcel(this, flags)
                }
            }
        }

        /**
         * Inside Data this nested class shadows the package-level Address, so every Address
         * reference below means this nine-field type.
         */
        data class Address(
            val completeAddress: String,
            val districtCode: String,
            val district: String,
            val subDistrictCode: String,
            val subDistrict: String,
            val townCode: String,
            val town: String,
            val street: String?,
            val country: String?
        ) : Serializable, Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(completeAddress)
                    writeString(districtCode)
                    writeString(district)
                    writeString(subDistrictCode)
                    writeString(subDistrict)
                    writeString(townCode)
                    writeString(town)
                    // street and country may be null; writeString accepts null and readString
                    // gives null back, so only these two fields can stay empty.
                    writeString(street)
                    writeString(country)
                }
            }

            companion object CREATOR : Parcelable.Creator<Address> {
                /**
                 * The first seven fields use !!, so a null in any of them throws a
                 * NullPointerException instead of building a partial address.
                 */
                override fun createFromParcel(parcel: Parcel): Address {
                    return with(parcel) {
                        Address(
                            completeAddress = readString()!!,
                            districtCode = readString()!!,
                            district = readString()!!,
                            subDistrictCode = readString()!!,
                            subDistrict = readString()!!,
                            townCode = readString()!!,
                            town = readString()!!,
                            street = readString(),
                            country = readString()
                        )
                    }
                }

                override fun newArray(size: Int) = arrayOfNulls<Address>(size)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return with(parcel) {
                    // Named arguments are evaluated in written order, so each flag is read just
                    // before its address. For example, Data(current = null, permanent = X) writes
                    // 0, 1 and X's strings, which read back as null, then 1 and X.
                    Data(
                        current = if (readInt() == 0) null else Address.createFromParcel(parcel),
                        permanent = if (readInt() == 0) null else Address.createFromParcel(parcel)
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<Data>(size)
        }
    }

    data object Incomplete : AddressInfo {
        @JvmField
        val CREATOR: Parcelable.Creator<Incomplete> = object : Parcelable.Creator<Incomplete> {
            override fun createFromParcel(parcel: Parcel): Incomplete {
                // The int only keeps reads in step with writeToParcel below; its value is not
                // checked.
                parcel.readInt()
                return Incomplete
            }

            override fun newArray(size: Int) = arrayOfNulls<Incomplete>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
