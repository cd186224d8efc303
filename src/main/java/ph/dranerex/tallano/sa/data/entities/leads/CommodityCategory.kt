/*
 * Holds a nullable code and name pair and lets Android flatten it into a Parcel and rebuild it,
 * writing and reading both strings in the same order.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import android.os.Parcel
import android.os.Parcelable

data class CommodityCategory(val code: String?, val name: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CommodityCategory> {
        override fun createFromParcel(parcel: Parcel): CommodityCategory {
            // Reads must follow the write order in writeToParcel, code then name, and either value
            // may come back null.
            return CommodityCategory(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CommodityCategory?> {
            return arrayOfNulls(size)
        }
    }
}
