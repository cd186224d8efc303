/*
 * Carries one contract's summary fields across Android parcels. writeToParcel writes each field in
 * a fixed sequence, and ContractDetailDsmCreator reads them back in exactly that sequence, so any
 * field that is added, removed or moved must change on both sides together. The date goes through
 * Java serialization, the two statuses go as nested parcelables, and the nullable aging sits
 * behind a presence flag.
 */
package ph.dranerex.tallano.dsm.impl.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import ph.dranerex.tallano.contracts.api.data.presentation.ContractStatus
import ph.dranerex.tallano.contracts.api.data.presentation.FeedbackStatus

data class ContractDetailDsm(
    val id: String,
    val contractNumber: String?,
    val contractSignedDate: OffsetDateTime?,
    val brireTroName: String?,
    val feedbackStatus: FeedbackStatus?,
    val contractStatus: ContractStatus?,
    val saFullName: String?,
    val aging: Int?,
    val canProvideFeedback: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContractDetailDsm> = ContractDetailDsmCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(contractNumber)
        // A null date is written as a null marker, so readSerializable gives null back and the
        // cast to OffsetDateTime? accepts it.
        dest.writeSerializable(contractSignedDate)
        dest.writeString(brireTroName)
        dest.writeParcelable(feedbackStatus, flags)
        dest.writeParcelable(contractStatus, flags)
        dest.writeString(saFullName)
        // A zero marks a missing aging; otherwise a one precedes the value
        if (aging == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(aging)
        }
        dest.writeInt(if (canProvideFeedback) 1 else 0)
    }

    class ContractDetailDsmCreator : Parcelable.Creator<ContractDetailDsm> {
        override fun newArray(size: Int): Array<ContractDetailDsm?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ContractDetailDsm {
            // Reads mirror writeToParcel's order. Only id is forced non-null with !!, so a null id
            // throws NullPointerException here. The status parcelables are resolved with this
            // class's class loader.
            return ContractDetailDsm(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString(),
                parcel.readParcelable(ContractDetailDsm::class.java.classLoader),
                parcel.readParcelable(ContractDetailDsm::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt() != 0
            )
        }
    }
}
