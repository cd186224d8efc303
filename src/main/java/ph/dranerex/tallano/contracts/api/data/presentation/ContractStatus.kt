/*
 * Lists contract states and makes them Parcelable by writing each constant's name as a string and
 * reading it back with valueOf.
 */
package ph.dranerex.tallano.contracts.api.data.presentation

import android.os.Parcel
import android.os.Parcelable

enum class ContractStatus : Parcelable {
    SIGNED,
    ACTIVE,
    CANCELLED,
    UNDEFINED;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContractStatus> {
            override fun newArray(size: Int): Array<out ContractStatus?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ContractStatus = valueOf(parcel.readString()!!)
        }

        // Unlike createFromParcel, this never throws: a null name, an unmatched name, or one that
        // differs only in case yields UNDEFINED.
        fun fromName(name: String?): ContractStatus = entries.firstOrNull { it.name == name } ?: UNDEFINED
    }
}
