/*
 * Carries a loan identifier and optional contract, claim and status values as a Parcelable
 * argument, written and read as four strings in declaration order.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

data class ApplicationInfoArgument(
    val loanUuid: String,
    val contractNumber: String? = null,
    val claimCode: String? = null,
    val applicationStatus: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(loanUuid)
            writeString(contractNumber)
            writeString(claimCode)
            writeString(applicationStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<ApplicationInfoArgument> {
        override fun createFromParcel(parcel: Parcel): ApplicationInfoArgument {
            // Arguments are positional and match the write order; only loanUuid uses !!, so a null
            // there throws while the other three may come back null.
            return ApplicationInfoArgument(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ApplicationInfoArgument>(size)
    }
}
