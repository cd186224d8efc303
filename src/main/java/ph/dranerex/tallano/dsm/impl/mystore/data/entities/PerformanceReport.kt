/*
 * Holds one report's figures as nullable fields and flattens them into an Android Parcel, and
 * PerformanceReportCreator rebuilds the report by reading the same values back in the same order.
 * Strings are written directly and BigDecimal values go through Java serialization. Nullable
 * counts, the nested BrireTro and the two lists each carry a presence flag. The parcel holds no
 * field names, so any change to field order or encoding here must be mirrored in createFromParcel.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Every property is nullable and maps to one slot in the parcel sequence written below, and
 * createFromParcel passes its arguments in this same constructor order.
 */
data class PerformanceReport(
    val brireTroName: String?,
    val brireTroCode: String?,
    val current: BigDecimal?,
    val oneMonthAgo: BigDecimal?,
    val twoMonthAgo: BigDecimal?,
    val gpOneMonthAgo: BigDecimal?,
    val totalCreatedContracts: Int?,
    val totalApprovedContracts: Int?,
    val totalSignedContracts: Int?,
    val approvedContractsRate: BigDecimal?,
    val signedContractsRate: BigDecimal?,
    val fstqpdRate: BigDecimal?,
    val fpd30Rate: BigDecimal?,
    val spd30Rate: BigDecimal?,
    val tpd30Rate: BigDecimal?,
    val qpd30Rate: BigDecimal?,
    val insRate: BigDecimal?,
    val lifeRate: BigDecimal?,
    val adldRate: BigDecimal?,
    val adaRate: BigDecimal?,
    val bundlingRate: BigDecimal?,
    val dpRate: BigDecimal?,
    val averageFinancedAmount: BigDecimal?,
    val averageTerm: BigDecimal?,
    val campaignRate: BigDecimal?,
    val briretro: BrireTro?,
    val saList: List<SaList>?,
    val visitList: List<Visit>?,
) : Parcelable {
    /**
     * Returns 0, declaring no special contents such as file descriptors in this object's flattened
     * form.
     */
    override fun describeContents() = 0

    // Nullable ints, objects and lists are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brireTroName)
        dest.writeString(brireTroCode)
        // writeSerializable accepts null, so the BigDecimal fields need no presence flag, and a
        // null reads back as null.
        dest.writeSerializable(current)
        dest.writeSerializable(oneMonthAgo)
        dest.writeSerializable(twoMonthAgo)
        dest.writeSerializable(gpOneMonthAgo)
        // Example: totalCreatedContracts = 5 writes the ints 1 then 5, while null writes only 0,
        // so the reader must check the flag before reading a value.
        if (totalCreatedContracts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The smart cast to Int works because the property is a val checked for null just
            // above.
            dest.writeInt(totalCreatedContracts)
        }
        if (totalApprovedContracts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalApprovedContracts)
        }
        if (totalSignedContracts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSignedContracts)
        }
        dest.writeSerializable(approvedContractsRate)
        dest.writeSerializable(signedContractsRate)
        dest.writeSerializable(fstqpdRate)
        dest.writeSerializable(fpd30Rate)
        dest.writeSerializable(spd30Rate)
        dest.writeSerializable(tpd30Rate)
        dest.writeSerializable(qpd30Rate)
        dest.writeSerializable(insRate)
        dest.writeSerializable(lifeRate)
        dest.writeSerializable(adldRate)
        dest.writeSerializable(adaRate)
        dest.writeSerializable(bundlingRate)
        dest.writeSerializable(dpRate)
        dest.writeSerializable(averageFinancedAmount)
        dest.writeSerializable(averageTerm)
        dest.writeSerializable(campaignRate)
        if (briretro == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name precedes it and
            // the reader calls BrireTro.CREATOR directly.
            briretro.writeToParcel(dest, flags)
        }
        if (saList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the elements so the reader knows how many records to pull; an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(saList.size)
            for (i: SaList in saList) {
                // Each element is written inline through its own writeToParcel, and the reader
                // rebuilds every entry through SaList.CREATOR.
                i.writeToParcel(dest, flags)
            }
        }
        if (visitList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Same layout as saList: a flag, then the size, then each Visit inline.
            dest.writeInt(visitList.size)
            for (i: Visit in visitList) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceReport> = PerformanceReportCreator()
    }
}
