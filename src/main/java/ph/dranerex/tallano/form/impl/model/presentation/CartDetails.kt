/*
 * Holds a cart's limits and contents and moves them through an Android Parcel: the maximum monthly
 * installment text, maximum credit amount, maximum commodity count, commodity list and a device
 * flag. Commodities are nested in the same parcel through Commodity's own writer and CREATOR, so
 * the layout depends on those two staying in step.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.math.BigDecimal

data class CartDetails(
    val maxMonthlyInstallment: String?,
    val maxCreditAmount: BigDecimal,
    val maxCommodityCount: Int,
    val commodities: List<Commodity>,
    val isDevicePro: Boolean
) : Serializable, Parcelable {
    /**
     * True while the list is shorter than the limit. With a max of 3, two items give true and
     * three give false, and a limit of 0 or less never allows adding.
     */
    fun canAddCommodity() = commodities.size < maxCommodityCount

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maxMonthlyInstallment)
        // The BigDecimal goes through Java serialization and is read back with a cast to
        // BigDecimal.
        dest.writeSerializable(maxCreditAmount)
        dest.writeInt(maxCommodityCount)
        dest.writeInt(commodities.size)
        commodities.forEach { it.writeToParcel(dest, flags) }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isDevicePro) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartDetails> {
            override fun createFromParcel(dest: Parcel): CartDetails {
                val maxMonthlyInstallment = dest.readString()
                val maxCreditAmount = dest.readSerializable() as BigDecimal
                val maxCommodityCount = dest.readInt()
                val commoditiesSize = dest.readInt()
                val commodities = mutableListOf<Commodity>()
                for (i in 0 until commoditiesSize) {
                    commodities.add(Commodity.CREATOR.createFromParcel(dest))
                }
                val isDevicePro = dest.readInt() != 0
                return CartDetails(
                    maxMonthlyInstallment = maxMonthlyInstallment,
                    maxCreditAmount = maxCreditAmount,
                    maxCommodityCount = maxCommodityCount,
                    commodities = commodities,
                    isDevicePro = isDevicePro
                )
            }

            override fun newArray(size: Int): Array<CartDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
