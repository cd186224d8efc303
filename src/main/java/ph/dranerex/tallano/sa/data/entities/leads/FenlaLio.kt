/*
 * Pairs an integer displayName with a filter string so it can travel through a Parcel or through
 * Java serialization.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FenlaLio(val displayName: Int, val filterValue: String) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayName)
        dest.writeString(filterValue)
    }

    companion object CREATOR : Parcelable.Creator<FenlaLio> {
        override fun createFromParcel(parcel: Parcel): FenlaLio {
            // The !! throws if a null string is read at this position; writeToParcel always writes
            // a non-null filterValue, so a matching write never yields one.
            return FenlaLio(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FenlaLio?> {
            return arrayOfNulls(size)
        }
    }

}
