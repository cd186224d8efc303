/*
 * Bundles optional session and loan codes with a required commodity catalog and an optional
 * commodity, to pass as a Parcelable or Serializable argument. The nested objects write themselves
 * into the same parcel through their own writeToParcel, and their CREATOR reads them back from the
 * same position.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ProductDetailsArgument(
    val sessionId: String? = null,
    val loanUuid: String? = null,
    val contractNumber: String? = null,
    val claimCode: String? = null,
    val briretroCode: String? = null,
    val commodityCatalog: CommodityCatalog,
    val commodity: Commodity? = null,
) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(loanUuid)
        dest.writeString(contractNumber)
        dest.writeString(claimCode)
        dest.writeString(briretroCode)
        // The catalog is required, so it is written inline with no presence marker.
        commodityCatalog.writeToParcel(dest, flags)
        // A 0 or 1 marker before the optional commodity tells the reader whether to call
        // Commodity.CREATOR or use null.
        if (commodity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            commodity.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailsArgument> {
        /**
         * All five strings are nullable, so nulls come back as null and nothing is checked.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDetailsArgument(
            sessionId = parcel.readString(),
            loanUuid = parcel.readString(),
            contractNumber = parcel.readString(),
            claimCode = parcel.readString(),
            briretroCode = parcel.readString(),
            commodityCatalog = CommodityCatalog.CREATOR.createFromParcel(parcel),
            commodity = if (parcel.readInt() == 0) null else Commodity.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductDetailsArgument>(size)
    }
}
