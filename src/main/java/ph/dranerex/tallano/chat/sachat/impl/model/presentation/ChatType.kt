/*
 * Enumerates chat types, each carrying a string value that findByValue matches. When parcelled, a
 * type travels by its constant name rather than that value, and the creator rebuilds it with
 * valueOf, so the two lookups use different strings.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

/**
 * The four chat types, each identified by its [simpleName].
 */
enum class ChatType(
  val simpleName: String,
) : Parcelable {
  AVAILABILITY_UPDATE("sa_availability_update"),
  MESSAGE("message"),
  PAIRING("pairing"),
  EXPIRED("expired"),
  ;

  override fun writeToParcel(
    dest: Parcel,
    flags: Int,
  ) {
    // Writes name, not simpleName, because createFromParcel reads it back with valueOf.
    dest.writeString(name)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatType> = ParcelCreator()

    fun findByValue(s: String): ChatType? = entries.firstOrNull { chatType -> chatType.simpleName == s }
  }

  class ParcelCreator : Parcelable.Creator<ChatType> {
    override fun newArray(size: Int): Array<ChatType?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): ChatType = valueOf(parcel.readString()!!)
  }
}
