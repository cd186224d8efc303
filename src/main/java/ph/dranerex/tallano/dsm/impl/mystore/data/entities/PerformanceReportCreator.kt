/*
 * Rebuilds a PerformanceReport from a Parcel by reading values in exactly the order
 * PerformanceReport.writeToParcel wrote them, then passing them to the constructor by position.
 * Each read advances the parcel's position. A skipped or reordered read therefore shifts every
 * later field and corrupts the result or throws. Int presence flags decide whether the counts, the
 * nested BrireTro and the two lists are read or left null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class PerformanceReportCreator : Parcelable.Creator<PerformanceReport> {
    /**
     * Returns an array of the requested length with every slot null; for example, size 3 gives
     * three null entries.
     */
    override fun newArray(size: Int): Array<PerformanceReport?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): PerformanceReport {
        val name: String? = parcel.readString()
        val code: String? = parcel.readString()
        // readSerializable returns Any?, so the cast to BigDecimal? lets a written null pass
        // through, while any other non-null type would throw ClassCastException.
        val current: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val oneMonthAgo: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val twoMonthAgo: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val gpOneMonthAgo: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val totalCreatedContracts = if (parcel.readInt() == 0) null else parcel.readInt()
        val totalApprovedContracts = if (parcel.readInt() == 0) null else parcel.readInt()
        val totalSignedContracts = if (parcel.readInt() == 0) null else parcel.readInt()
        val approvedContractsRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val signedContractsRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val fstqpdRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val fpd30Rate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val spd30Rate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val tpd30Rate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val qpd30Rate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val insRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val lifeRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val adldRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val adaRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val bundlingRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val dpRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val averageFinancedAmount: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val averageTerm: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val campaignRate: BigDecimal? = parcel.readSerializable() as BigDecimal?
        val briretro =
            if (parcel.readInt() == 0) null else BrireTro.CREATOR.createFromParcel(parcel)
        // Declared as ArrayList so elements can be added; it is passed to the constructor as
        // List<SaList>?.
        var saList: ArrayList<SaList>? = null
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Capacity is preset to the written count, and a count of 0 yields an empty list,
            // which differs from the null produced when the flag is 0.
            saList = ArrayList(size)
            for (i in 0 until size) {
                // Each element consumes its own bytes, so the loop must run exactly size times to
                // leave the position at the visitList flag.
                saList.add(SaList.CREATOR.createFromParcel(parcel))
            }
        }
        // Mirrors saList: a flag, then a count, then that many Visit records read through
        // Visit.CREATOR.
        var visitList: ArrayList<Visit>? = null
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            visitList = ArrayList(size)
            for (i in 0 until size) {
                visitList.add(Visit.CREATOR.createFromParcel(parcel))
            }
        }
        // Arguments are positional and must match the constructor's parameter order; swapping two
        // BigDecimal arguments would still compile but would silently mislabel values.
        return PerformanceReport(
            name,
            code,
            current,
            oneMonthAgo,
            twoMonthAgo,
            gpOneMonthAgo,
            totalCreatedContracts,
            totalApprovedContracts,
            totalSignedContracts,
            approvedContractsRate,
            signedContractsRate,
            fstqpdRate,
            fpd30Rate,
            spd30Rate,
            tpd30Rate,
            qpd30Rate,
            insRate,
            lifeRate,
            adldRate,
            adaRate,
            bundlingRate,
            dpRate,
            averageFinancedAmount,
            averageTerm,
            campaignRate,
            briretro,
            saList,
            visitList
        )
    }
}
