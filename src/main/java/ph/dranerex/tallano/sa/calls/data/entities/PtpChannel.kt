/*
 * Describes a channel by id, name and numeric code, and can be flattened into a Parcel and
 * rebuilt. writeToParcel and createFromParcel must keep the same order: Int, String, Long.
 */
package ph.dranerex.tallano.sa.calls.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PtpChannel(val id: Int, val channelName: String, val channelCode: Long) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(channelName)
        dest.writeLong(channelCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PtpChannel> {
        override fun createFromParcel(parcel: Parcel): PtpChannel {
            // Reads the values back in the order they were written. The !! holds because
            // channelName is a non-null String.
            return PtpChannel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<PtpChannel?> {
            return arrayOfNulls(size)
        }
    }
}
