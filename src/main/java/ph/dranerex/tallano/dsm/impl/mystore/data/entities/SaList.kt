/*
 * Holds an employee code and name as a Parcelable so it can pass through an Intent or Bundle, with
 * all three nullable strings written and read in the same order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable

data class SaList (
        val employeeCode: String?,

        val firstName: String?,

        val lastName: String?

) : Parcelable {

    /**
     * Reordering these writes without matching createFromParcel would swap fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(employeeCode)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaList> {
        override fun createFromParcel(parcel: Parcel): SaList {
            return SaList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SaList?> {
            return arrayOfNulls(size)
        }
    }
}
