/*
 * Defines a Parcelable visit schedule model so a schedule can be passed between Android components
 * in a Parcel. The outer class writes its own fields and the VisitBrireTro fields inline, and its
 * Parcel constructor reads them back in the same order. Each class exposes a CREATOR companion
 * that rebuilds instances from a Parcel.
 */
package ph.dranerex.tallano.galtetor.api.data.presentation

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

/**
 * Provides a simple GalteTorSchedule UI model.
 */
data class GalteTorSchedule(
  val id: String,
  val brireTro: VisitBrireTro,
  val visitStatus: VisitStatus,
  val visitSchedule: OffsetDateTime,
  private val modifyComment: String?,
  val isAldiPos: Boolean,
) : Parcelable {

  /**
   * Reads must follow the order used in writeToParcel. The nested VisitBrireTro is read in place
   * through its CREATOR, and a status name that is not in VisitStatus makes valueOf throw.
   */
  constructor(parcel: Parcel) : this(
    id = parcel.readString()!!,
    brireTro = VisitBrireTro.CREATOR.createFromParcel(parcel),
    visitStatus = VisitStatus.valueOf(parcel.readString()!!),
    visitSchedule = parcel.readSerializable() as OffsetDateTime,
    modifyComment = parcel.readString(),
    isAldiPos = parcel.readInt() != 0,
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    brireTro.writeToParcel(parcel, flags)
    parcel.writeString(visitStatus.name)
    parcel.writeSerializable(visitSchedule)
    parcel.writeString(modifyComment)
    // The Boolean is stored as an int, and the constructor treats any nonzero value as true.
    parcel.writeInt(if (isAldiPos) 1 else 0)
  }

  override fun describeContents(): Int = 0

  data class VisitBrireTro(
    val code: String?,
    val name: String?,
    private val mall: String?,
  ) : Parcelable {

    constructor(parcel: Parcel) : this(
      code = parcel.readString(),
      name = parcel.readString(),
      mall = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(code)
      parcel.writeString(name)
      parcel.writeString(mall)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<VisitBrireTro> {
      override fun createFromParcel(parcel: Parcel): VisitBrireTro = VisitBrireTro(parcel)

      override fun newArray(size: Int): Array<VisitBrireTro?> = arrayOfNulls(size)
    }
  }

  enum class VisitStatus { NEW, EDITED, CANCELLED, COMPLETED }

  companion object CREATOR : Parcelable.Creator<GalteTorSchedule> {
    override fun createFromParcel(parcel: Parcel): GalteTorSchedule = GalteTorSchedule(parcel)

    override fun newArray(size: Int): Array<GalteTorSchedule?> = arrayOfNulls(size)
  }
}
