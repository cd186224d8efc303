/*
 * Carries a name, a code and an employer-required flag as a hand-written Parcelable that is also
 * Serializable.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class EmploymentInfo(
    val name: String,
    val code: String,
    val isEmployerRequired: Boolean,
): Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(code)
        // The flag is stored as 1 or 0, and the CREATOR below must read name, then code, then this
        // int, in that same order.
        writeInt(if (isEmployerRequired) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<EmploymentInfo> {
            override fun createFromParcel(parcel: Parcel): EmploymentInfo = EmploymentInfo(
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                isEmployerRequired = parcel.readInt() != 0,
            )
            override fun newArray(size: Int): Array<EmploymentInfo?> = arrayOfNulls(size)
        }
    }
}
