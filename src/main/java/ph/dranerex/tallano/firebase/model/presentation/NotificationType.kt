/*
 * Names the push notification kinds and maps the wire value in message data to an enum constant;
 * parcels carry the constant's name rather than its simpleName.
 */
package ph.dranerex.tallano.firebase.model.presentation

import android.os.Parcel
import android.os.Parcelable

enum class NotificationType(val simpleName: String) : Parcelable {

    CHAT("chat");

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationType> = object : Parcelable.Creator<NotificationType> {
            override fun createFromParcel(parcel: Parcel): NotificationType {
                // This expects the non-null name written by writeToParcel; any other name makes
                // valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matching is exact, so "Chat" is not "chat" and gives null.
         */
        fun fromSimpleName(simpleName: String) = entries.find {
            it.simpleName == simpleName
        }

    }
}
