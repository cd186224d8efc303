/*
 * Describes a catalog item: an optional icon resource, identifiers and codes, manufacturer, model,
 * price and a zero-bundle flag. It is also Serializable. writeToParcel and CREATOR go through the
 * fields in one fixed order, and that order is the wire format.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

data class Commodity(
        val iconResId: Int?,
        val id: String,
        val name: String? = null,
        val typeCode: String,
        val categoryCode: String,
        val manufacturer: String,
        val modelName: String,
        val price: BigDecimal, val isZeroBundle: Boolean
) : Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commodity> = object : Parcelable.Creator<Commodity> {
            override fun createFromParcel(parcel: Parcel): Commodity {
                // A leading 0/1 flag tells whether an icon resource id follows
                return Commodity(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Commodity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null icon writes only the 0 flag. An icon of 7 writes 1 and then 7, so the reader
        // reads the id only after it sees a non-zero flag.
        if (iconResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconResId)
        }
        dest.writeString(id)
        // The name may be null. The reader takes it without !!, so a null name comes back as null.
        dest.writeString(name)
        dest.writeString(typeCode)
        dest.writeString(categoryCode)
        dest.writeString(manufacturer)
        dest.writeString(modelName)
        // The price goes through Java serialization, and the reader casts it back to BigDecimal.
        dest.writeSerializable(price)
        // Written as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (isZeroBundle) 1 else 0)
    }
}
