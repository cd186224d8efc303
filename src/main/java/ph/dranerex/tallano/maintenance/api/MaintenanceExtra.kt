/*
 * Carries the three maintenance text fields as a Parcelable so they can be passed through an
 * Android Parcel. Equality and hashing compare all three strings, and the CREATOR field lets
 * Android rebuild instances from a Parcel.
 */
package ph.dranerex.tallano.maintenance.api

import android.os.Parcel
import android.os.Parcelable

class MaintenanceExtra(
  val title: String,
  val subtitle: String,
  val message: String,
) : Parcelable {

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaintenanceExtra) return false

    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (message != other.message) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String {
    return "MaintenanceExtra(title=$title, subtitle=$subtitle, message=$message)"
  }

  /**
   * Write order is title, subtitle, message; createFromParcel reads in that same order, so the two
   * must change together.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.title)
    dest.writeString(this.subtitle)
    dest.writeString(this.message)
  }

  class MaintenanceExtraCreator : Parcelable.Creator<MaintenanceExtra> {
    override fun newArray(size: Int): Array<MaintenanceExtra?> {
      return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): MaintenanceExtra {
      // Each readString result is asserted non-null, so a parcel holding a null string throws
      // rather than producing an instance.
      return MaintenanceExtra(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MaintenanceExtra> = MaintenanceExtraCreator()
  }
}
