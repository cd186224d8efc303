/*
 * Holds a bank branch's name and sync code and can travel through a Parcel or Java serialization.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BankBranch(
    val name: String,
    val syncCode: String
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(syncCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<BankBranch> {
        override fun createFromParcel(parcel: Parcel): BankBranch {
            // Both fields are read in write order and use !!, so a null string in the parcel
            // throws instead of producing a branch.
            return BankBranch(
                name = parcel.readString()!!,
                syncCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BankBranch>(size)
    }
}
