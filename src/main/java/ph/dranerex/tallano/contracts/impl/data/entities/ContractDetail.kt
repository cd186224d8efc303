/*
 * Holds one contract's summary fields and lets Android pass the object between components as a
 * Parcelable. A Parcel stores values by position only, with no names. So writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, and adding or
 * reordering a field means changing both.
 */
package ph.dranerex.tallano.contracts.impl.data.entities

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.contracts.api.data.presentation.FeedbackStatus

data class ContractDetail(
    val id: String,
    val contractNumber: String,
    val contractSignedDate: OffsetDateTime,
    val brireTroName: String,
    val feedbackStatus: FeedbackStatus?,
    val contractStatus: ContractStatus,
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(contractNumber)
    // The date is written as a Serializable, so reading it back needs the cast to OffsetDateTime.
    parcel.writeSerializable(contractSignedDate)
    parcel.writeString(brireTroName)
    // feedbackStatus may be null and is read back as null. contractStatus cannot be null here and
    // is read back with !!.
    parcel.writeParcelable(feedbackStatus, flags)
    parcel.writeParcelable(contractStatus, flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ContractDetail> {
      override fun createFromParcel(parcel: Parcel): ContractDetail {
        return ContractDetail(
            id = parcel.readString()!!,
            contractNumber = parcel.readString()!!,
            contractSignedDate = parcel.readSerializable() as OffsetDateTime,
            brireTroName = parcel.readString()!!,
            feedbackStatus = parcel.readParcelable<FeedbackStatus>(ContractDetail::class.java.classLoader),
            contractStatus = parcel.readParcelable<ContractStatus>(ContractDetail::class.java.classLoader)!!,
        )
      }

      override fun newArray(size: Int): Array<ContractDetail?> {
        return arrayOfNulls(size)
      }
    }
  }
}
