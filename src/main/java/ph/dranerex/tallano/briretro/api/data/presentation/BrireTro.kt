/*
 * Carries a required code and an optional name between Android components as a Parcelable.
 * writeToParcel writes code and then name, and Creator reads them back in that same order, so the
 * two must change together.
 */
package ph.dranerex.tallano.briretro.api.data.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BrireTro(val code: String, val name: String?) :
    Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrireTro> = Creator()
    }

    class Creator : Parcelable.Creator<BrireTro> {
        override fun createFromParcel(parcel: Parcel): BrireTro {
            // The !! throws if code was written as null, while name may come back null.
            return BrireTro(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<BrireTro?> {
            return arrayOfNulls(size)
        }
    }
}
