/*
 * Carries one contract's payment figures as an immutable value that Android can flatten into a
 * Parcel and rebuild. writeToParcel and CREATOR.createFromParcel work as a pair. Parcel data
 * carries no field names, so both must handle the eleven properties in the same order and with the
 * same types.
 */
package ph.dranerex.tallano.sa.calls.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(val contractNumber: String, val paymentDueDate: String, val amountDue: Double,
                       val productType: String,
                       val daysPastDue: Long, val paidInstallmentCount: Long, val installmentCount: Long,
                       val pahoGiven: Long, val currentGpiCharged: Double, val oldGpiCharged: Double,
                       val newGpiCharged: Double) : Parcelable {

    /**
     * Each write matches one read in createFromParcel by position. Swapping, say, a writeLong and
     * a writeDouble would silently misread every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractNumber)
        dest.writeString(paymentDueDate)
        dest.writeDouble(amountDue)
        dest.writeString(productType)
        dest.writeLong(daysPastDue)
        dest.writeLong(paidInstallmentCount)
        dest.writeLong(installmentCount)
        dest.writeLong(pahoGiven)
        dest.writeDouble(currentGpiCharged)
        dest.writeDouble(oldGpiCharged)
        dest.writeDouble(newGpiCharged)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            // The !! reads succeed because writeToParcel only ever writes non-null String
            // properties.
            return PaymentInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
