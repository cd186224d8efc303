/*
 * Holds one employee's bonus report for a period as decoded from JSON by Moshi, grouping identity
 * and level, KO flags, product volumes, bonus and malus amounts, and earlier-period totals.
 */
package ph.dranerex.tallano.sa.data.dto.reports

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Moshi generates this adapter at build time. Non-nullable properties without defaults, such as
 * codeEmployee, make decoding throw JsonDataException when they are absent or null. Moshi has no
 * built-in OffsetDateTime adapter, so one must be registered for datePeriod.
 */
@JsonClass(generateAdapter = true)
data class BonusReportResponse(
    val datePeriod: OffsetDateTime?,
    val codeEmployee: String,
    val fullName: String,
    val categoryLevel: String,
    val monthlyThreshold: Double?,
    val flagDisciplinaryActionKO: String,
    val flagRiskKO: String,
    val flagQwartaRiskKO: String?,
    val posVolume: Double?,
    val clxVolume: Double?,
    val creditCardVolume: Double?,
    val beginningBalance: Double?,
    val posBonusAmount: Double?,
    val clxBonusAmount: Double?,
    val creditCardBonusAmount: Double?,
    val incentiveBonusAmount: Double?,
    val earlyRepayment: Double?,
    val riskMalusAmount: Double?,
    val qwartaRiskMalusAmount: Double?,
    val totalBonusEarnedAmount: Double?,

    val productivityLevel: String,
    val nextProductivityLevel: String,
    val volumeNextProductivityLevel: Double?,
    val previousTotalBonusEarnedAmount: Double?,
    val previousQualityDeductionAmount: Double?,
    val previousCorrections: Double?,
    val previousBeginningBalance: Double?,
    val adaBonusAmount: Double?,
    val qwartaBonusAmount: Double?
)
