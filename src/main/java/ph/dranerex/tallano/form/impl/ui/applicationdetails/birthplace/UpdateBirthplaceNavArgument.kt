/*
 * Carries the birthplace text and its code and name as a Parcelable so they can travel in a
 * navigation Bundle. writeToParcel and the CREATOR must handle the three strings in the same
 * order, because a Parcel is read back sequentially.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import android.os.Parcel
import android.os.Parcelable

data class UpdateBirthplaceNavArgument(
    val birthplace: String?,
    val csdBirthplaceCode: String?,
    val csdBirthplace: String?
) : Parcelable
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int)
  {
    // Each string may be null; writeString and readString keep a null as null.
    dest.writeString(birthplace)
    dest.writeString(csdBirthplaceCode)
    dest.writeString(csdBirthplace)
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBirthplaceNavArgument> =
        object : Parcelable.Creator<UpdateBirthplaceNavArgument>
        {
          override fun createFromParcel(parcel: Parcel): UpdateBirthplaceNavArgument
          {
            return UpdateBirthplaceNavArgument(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
          }

          override fun newArray(size: Int): Array<UpdateBirthplaceNavArgument?>
          {
            return arrayOfNulls(size)
          }
        }
  }
}
