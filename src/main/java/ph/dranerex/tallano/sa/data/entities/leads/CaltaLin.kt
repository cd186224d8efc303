/*
 * Holds one lead for display and editing, and lets Android pass it between components as a Parcel.
 * Several derived properties build on one another. backgroundColor and contentColor pick theme
 * colours from the status. isGlPosLoan and isUpdatableStatus combine with canUpdateStatus to give
 * canEditCommodity. writeToParcel and CREATOR.createFromParcel must read and write fields in
 * exactly the same order and with the same presence flags, or every later field is read out of
 * step.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import leadcolors.callBackLeadBackground
import leadcolors.completedLeadBackground
import leadcolors.declinedLeadBackground
import leadcolors.interestedLeadBackground
import leadcolors.newLeadBackground
import leadcolors.noShowLeadBackground
import leadcolors.noShowLeadContent
import leadcolors.rejectedLeadBackground
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.model.leads.LeadCategory
import app.theme.AppTheme as SnappTheme
import util.formatPhoneNumber
import app.util.reformatDateTime

data class CaltaLin(
    val leadId: Long,
    val cuid: Int?,
    val customerName: String,
    val offerAmount: String?,
    val expiresIn: Int?,
    val amountTaken: String?,
    val leadCategory: LeadCategory?,
    val leadType: String?,
    val source: String?,
    val status: LeadStatus,
    val canUpdateStatus: Boolean,
    val offerTermMonths: Int?,
    val interestRate: String,
    val monthlyInstallment: Double?,
    val phoneNumber: String?,
    val date: String?,
    val dateTimeInserted: String?,
    val commodity: CommodityCategory?,
    val notes: String?,
    val isGuaranteed: Boolean,
    /** Set once a call to this lead has ended (the call log was taken). */
    val isEnded: Boolean = false,
) : Parcelable {

    /**
     * Composable because it reads SnappTheme.colors. A status without a colour of its own gets a
     * transparent background.
     */
    val backgroundColor: Color
        @Composable
        get() = when (status) {
            LeadStatus.NEW -> SnappTheme.colors.newLeadBackground
            LeadStatus.CALL_BACK -> SnappTheme.colors.callBackLeadBackground
            LeadStatus.NO_SHOW -> SnappTheme.colors.noShowLeadBackground
            LeadStatus.INTERESTED -> SnappTheme.colors.interestedLeadBackground
            LeadStatus.COMPLETED -> SnappTheme.colors.completedLeadBackground
            LeadStatus.DECLINED -> SnappTheme.colors.declinedLeadBackground
            LeadStatus.REJECTED -> SnappTheme.colors.rejectedLeadBackground
            else -> Color.Transparent
        }

    /**
     * Composable for the same reason as backgroundColor: only NO_SHOW has its own content colour,
     * and every other status uses the theme's background colour.
     */
    val contentColor: Color
        @Composable
        get() = when (status) {
            LeadStatus.NO_SHOW -> SnappTheme.colors.noShowLeadContent
            else -> SnappTheme.colors.background
        }

    /**
     * True only when all three checks hold. For example, a guaranteed POS_LOAN lead in NEW with
     * canUpdateStatus true gives true, and the same lead in COMPLETED gives false.
     */
    val canEditCommodity: Boolean
        get() = canUpdateStatus && isGlPosLoan && isUpdatableStatus
    /**
     * A null phone number gives an empty string, not null, so callers can show it directly.
     */
    val formattedPhoneNumber: String
        get() = phoneNumber?.let {
            formatPhoneNumber(it)
        }.orEmpty()

    /**
     * Null when date is null; otherwise date is reformatted to an abbreviated month, day, year and
     * 12-hour time with an AM/PM marker.
     */
    val visitSchedule: String?
        get() = date?.let { reformatDateTime(it, "MMM dd, yyyy hh:mm a") }

    val isGlPosLoan: Boolean
        get() = isGuaranteed && leadCategory == LeadCategory.POS_LOAN

    /**
     * COMPLETED, REJECTED and DECLINED count as final; any other status, including ones added
     * later, counts as updatable.
     */
    val isUpdatableStatus: Boolean
        get() = status !in listOf(LeadStatus.COMPLETED, LeadStatus.REJECTED, LeadStatus.DECLINED)

    override fun describeContents(): Int = 0

    /**
     * Each nullable Int, Double, enum and commodity is preceded by a 0/1 presence flag, and its
     * value is written only when the flag is 1. Nullable strings go straight to writeString, which
     * accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(leadId)
        if (cuid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cuid)
        }
        dest.writeString(customerName)
        dest.writeString(offerAmount)
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiresIn)
        }
        dest.writeString(amountTaken)
        if (leadCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by name and is read back with valueOf, so a name unknown to the
            // reading side throws.
            dest.writeString(leadCategory.name)
        }
        dest.writeString(leadType)
        dest.writeString(source)
        dest.writeParcelable(status, flags)
        dest.writeInt(if (canUpdateStatus) 1 else 0)
        if (offerTermMonths == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offerTermMonths)
        }
        dest.writeString(interestRate)
        if (monthlyInstallment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(monthlyInstallment)
        }
        dest.writeString(phoneNumber)
        dest.writeString(date)
        dest.writeString(dateTimeInserted)
        if (commodity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name is stored and the
            // read side must call CommodityCategory.CREATOR itself.
            commodity.writeToParcel(dest, flags)
        }
        dest.writeString(notes)
        dest.writeInt(if (isGuaranteed) 1 else 0)
        // Booleans travel as 1 or 0; isEnded is the last field, and the read side consumes it
        // last.
        dest.writeInt(if (isEnded) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CaltaLin> {
            // Kotlin evaluates constructor arguments left to right, so the reads run in write
            // order. customerName, interestRate and status are asserted non-null and throw if the
            // parcel holds null there.
            override fun createFromParcel(src: Parcel): CaltaLin = CaltaLin(
                src.readLong(),
                if (src.readInt() == 0) null else src.readInt(),
                src.readString()!!,
                src.readString(),
                if (src.readInt() == 0) null else src.readInt(),
                src.readString(),
                if (src.readInt() == 0) null else LeadCategory.valueOf(
                    src.readString()!!
                ),
                src.readString(),
                src.readString(),
                src.readParcelable<LeadStatus>(CaltaLin::class.java.classLoader)!!,
                src.readInt() != 0,
                if (src.readInt() == 0) null else src.readInt(),
                src.readString()!!,
                if (src.readInt() == 0) null else src.readDouble(),
                src.readString(),
                src.readString(),
                src.readString(),
                if (src.readInt() != 0) CommodityCategory.CREATOR.createFromParcel(src) else null,
                src.readString(),
                src.readInt() != 0,
                src.readInt() != 0
            )

            // Android fills the array later; every slot starts as null.
            override fun newArray(size: Int): Array<CaltaLin?> = arrayOfNulls(size)
        }
    }
}
