package ph.dranerex.tallano.common.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Status of a lead; the constant names are the status strings the API sends (read with valueOf).
 */
enum class LeadStatus : Parcelable {
    NEW,
    CONTACTED,
    INTERESTED,
    NOT_INTERESTED,
    CALL_BACK,
    NO_SHOW,
    DECLINED,
    REJECTED,
    COMPLETED,
    FOR_APPLICATION,
    APPROVED,
    CLOSED,
    UNKNOWN;

    /** Display name: "CALL_BACK" reads "Call Back" (the form the API's status strings come in). */
    val simpleName: String
        get() = name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercaseChar) }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeadStatus> {
            override fun newArray(size: Int): Array<out LeadStatus?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): LeadStatus = valueOf(parcel.readString()!!)
        }
    }
}
