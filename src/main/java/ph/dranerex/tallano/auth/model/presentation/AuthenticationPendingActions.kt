/*
 * Holds an ordered list of Destination values that can travel through Java serialization or an
 * Android Parcel. In the Parcel, the size comes first, then each enum name, and the secondary
 * constructor reads them back in that order.
 */
package ph.dranerex.tallano.auth.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AuthenticationPendingActions(
    val destinations: List<Destination> = emptyList()
) : Serializable, Parcelable {

  // Reads the count followed by each destination's enum name.
  constructor(source: Parcel) : this(
      List(source.readInt()) { Destination.valueOf(source.readString()!!) }
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(destinations.size)
    // Names are written rather than ordinals, so valueOf throws on read if a name is not a current
    // Destination.
    destinations.forEach { writeString(it.name) }
  }

  enum class Destination {
    PIN_NOMINATION
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AuthenticationPendingActions> = object : Parcelable.Creator<AuthenticationPendingActions> {
      override fun createFromParcel(source: Parcel): AuthenticationPendingActions = AuthenticationPendingActions(source)
      override fun newArray(size: Int): Array<AuthenticationPendingActions?> = arrayOfNulls(size)
    }
  }
}
