/*
 * Holds one employee's monthly bonus report, with an optional period date and 28 text fields of
 * volumes, flags, bonus amounts and earlier-period figures, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the date first, then every string in declared
 * order. BonusReportCreator reads them back in the same order and passes them by position to the
 * constructor. The two lists must stay in step whenever a field is added, removed or moved.
 */
package ph.dranerex.tallano.sa.data.entities.reports

import android.os.Parcel
import android.os.Parcelable
import app.util.formatOffsetDateTime
import java.time.OffsetDateTime

data class BonusReport(
    val datePeriod: OffsetDateTime?,
    val codeEmployee: String,
    val fullName: String,
    val categoryLevel: String,
    val monthlyThreshold: String,
    val flagDisciplinaryActionKO: String,
    val flagRiskKO: String,
    val flagQwartaRiskKO: String,
    val posVolume: String,
    val clxVolume: String,
    val creditCardVolume: String,
    val beginningBalance: String,
    val posBonusAmount: String,
    val clxBonusAmount: String,
    val creditCardBonusAmount: String,
    val incentiveBonusAmount: String,
    val earlyRepayment: String,
    val riskMalusAmount: String,
    val qwartaRiskMalusAmount: String,
    val totalBonusEarnedAmount: String,
    val productivityLevel: String,
    val nextProductivityLevel: String,
    val volumeNextProductivityLevel: String,
    val previousTotalBonusEarnedAmount: String,
    val previousQualityDeductionAmount: String,
    val previousCorrections: String,
    val previousBeginningBalance: String,
    val adaBonusAmount: String,
    val qwartaBonusAmount: String
): Parcelable {
    /**
     * A null datePeriod gives an empty string rather than null, so views can show it directly;
     * otherwise it is formatted with a full-month-name and four-digit-year pattern.
     */
    val reportDatePeriod: String get() = datePeriod?.let { formatOffsetDateTime(it, "MMMM yyyy") }.orEmpty()

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the only contract with createFromParcel: the strings carry no keys,
     * so swapping two lines would silently swap those values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // OffsetDateTime is written as a Serializable rather than a string, which keeps its
            // offset and lets a null date round-trip.
            writeSerializable(datePeriod)
            writeString(codeEmployee)
            writeString(fullName)
            writeString(categoryLevel)
            writeString(monthlyThreshold)
            writeString(flagDisciplinaryActionKO)
            writeString(flagRiskKO)
            writeString(flagQwartaRiskKO)
            writeString(posVolume)
            writeString(clxVolume)
            writeString(creditCardVolume)
            writeString(beginningBalance)
            writeString(posBonusAmount)
            writeString(clxBonusAmount)
            writeString(creditCardBonusAmount)
            writeString(incentiveBonusAmount)
            writeString(earlyRepayment)
            writeString(riskMalusAmount)
            writeString(qwartaRiskMalusAmount)
            writeString(totalBonusEarnedAmount)
            writeString(productivityLevel)
            writeString(nextProductivityLevel)
            writeString(volumeNextProductivityLevel)
            writeString(previousTotalBonusEarnedAmount)
            writeString(previousQualityDeductionAmount)
            writeString(previousCorrections)
            writeString(previousBeginningBalance)
            writeString(adaBonusAmount)
            writeString(qwartaBonusAmount)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where the Android Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BonusReport> = BonusReportCreator()
    }

    class BonusReportCreator: Parcelable.Creator<BonusReport> {
        override fun createFromParcel(parcel: Parcel): BonusReport {
            return with(parcel) {
                // Arguments are positional, so the first read is the date and each following
                // readString fills the next constructor parameter, from codeEmployee through
                // qwartaBonusAmount.
                BonusReport(
                    readSerializable() as OffsetDateTime?,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        /**
         * Returns a null-filled array that the framework fills when unparcelling arrays of
         * reports.
         */
        override fun newArray(size: Int): Array<BonusReport?> = arrayOfNulls(size)
    }
}
