/*
 * Holds the two feedback outcomes and parcels each one by its name, so reading back a name that is
 * not in this enum throws in valueOf.
 */
package ph.dranerex.tallano.contracts.api.data.presentation

import android.os.Parcel
import android.os.Parcelable

enum class FeedbackStatus : Parcelable {
    CONFIRMED,
    MISROUTED;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackStatus> {
            override fun newArray(size: Int): Array<out FeedbackStatus?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): FeedbackStatus = valueOf(parcel.readString()!!)
        }

        // Returns null rather than a fallback when the name is null or matches no constant,
        // because this enum has no undefined entry.
        fun fromName(name: String?): FeedbackStatus? = entries.firstOrNull { it.name == name }
    }
}
