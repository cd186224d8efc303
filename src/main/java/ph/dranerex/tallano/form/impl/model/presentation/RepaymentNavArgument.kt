/*
 * Carries an offer id and a monthly installment amount as a Parcelable, so both can be passed
 * together between Android components.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RepaymentNavArgument(
    val offerId: String,
    val monthlyInstallmentAmount: BigDecimal,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        // BigDecimal is not Parcelable, so it goes through writeSerializable after offerId;
        // createFromParcel reads in the same order.
        parcel.writeSerializable(monthlyInstallmentAmount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepaymentNavArgument> {
            override fun createFromParcel(parcel: Parcel): RepaymentNavArgument {
                // The cast assumes a non-null BigDecimal, which holds because the property written
                // was non-null.
                return RepaymentNavArgument(
                    offerId = parcel.readString()!!,
                    monthlyInstallmentAmount = parcel.readSerializable() as BigDecimal,
                )
            }

            override fun newArray(size: Int): Array<RepaymentNavArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
