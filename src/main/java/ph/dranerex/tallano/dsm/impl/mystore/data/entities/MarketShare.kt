/*
 * Carries one period's market share record between Android components by flattening it into a
 * Parcel. writeToParcel appends every field in a fixed order, and MarketShareCreator, exposed as
 * CREATOR, rebuilds the object by reading that same sequence back. Nullable numbers and the
 * optional competitor list each get an int flag first, while the thirteen fixed competitors
 * delegate to Competitor's own parcel code. Any added or reordered field must change both sides in
 * step, since the Parcel stores no field names.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime
import ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create.MarketShareStatus

data class MarketShare(
    val id: Long,
    val dtimePeriod: OffsetDateTime,
    val totalRetailSalesAmount: Double?,
    val salesVolume: Double?,
    val penetrationRate: Double?,
    val corporateSales: Competitor,
    val cashSales: Competitor,
    val skyroSales: Competitor,
    val salmonSales: Competitor,
    val aeonSales: Competitor,
    val cashaloSales: Competitor,
    val flexiFinanceSales: Competitor,
    val atomeSales: Competitor,
    val tonikSales: Competitor,
    val billeaseSales: Competitor,
    val sbFinanceSales: Competitor,
    val inhouseSales: Competitor,
    val creditCardSales: Competitor,
    val otherCompetitorsSales: List<Competitor>?,
    val isConfidential: Boolean,
    val status: MarketShareStatus
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // OffsetDateTime goes through Java serialization here, which is why the creator must cast
        // the result of readSerializable back.
        dest.writeSerializable(dtimePeriod)
        // A 0 flag marks null; otherwise 1 is written and the double follows, so the reader knows
        // whether a value slot exists.
        if (totalRetailSalesAmount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(totalRetailSalesAmount)
        }
        if (salesVolume == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(salesVolume)
        }
        if (penetrationRate == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(penetrationRate)
        }
        // Each Competitor writes its own fields; the creator reads these thirteen back in exactly
        // this order.
        corporateSales.writeToParcel(dest, flags)
        cashSales.writeToParcel(dest, flags)
        skyroSales.writeToParcel(dest, flags)
        salmonSales.writeToParcel(dest, flags)
        aeonSales.writeToParcel(dest, flags)
        cashaloSales.writeToParcel(dest, flags)
        flexiFinanceSales.writeToParcel(dest, flags)
        atomeSales.writeToParcel(dest, flags)
        tonikSales.writeToParcel(dest, flags)
        billeaseSales.writeToParcel(dest, flags)
        sbFinanceSales.writeToParcel(dest, flags)
        inhouseSales.writeToParcel(dest, flags)
        creditCardSales.writeToParcel(dest, flags)
        // Example: null writes only 0; a two-item list writes 1, 2, then both competitors; an
        // empty list writes 1, 0 and comes back as an empty list, not null.
        if (otherCompetitorsSales == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(otherCompetitorsSales.size)
            otherCompetitorsSales.forEach { competitor -> competitor.writeToParcel(dest, flags) }
        }
        // Stored as an int; on read any nonzero value counts as true.
        dest.writeInt(if (isConfidential) 1 else 0)
        // The status travels as its name and is looked up again with MarketShareStatus.valueOf on
        // read.
        dest.writeString(status.name)
    }

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents() = 0
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android finds by reflection when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketShare> = MarketShareCreator()
    }

    class MarketShareCreator : Parcelable.Creator<MarketShare> {
        override fun createFromParcel(parcel: Parcel): MarketShare {
            return with(parcel) {
                MarketShare(
                    readLong(),
                    readSerializable() as OffsetDateTime,
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    Competitor.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else {
                        // The size is read before the items so exactly that many competitors are
                        // consumed, leaving the parcel at the confidentiality flag.
                        val size = readInt()
                        ArrayList<Competitor>(size).apply {
                            repeat(size) {
                                add(Competitor.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    readInt() != 0,
                    MarketShareStatus.valueOf(readString()!!)
                )
            }
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<MarketShare?> {
            return arrayOfNulls(size)
        }
    }
}
