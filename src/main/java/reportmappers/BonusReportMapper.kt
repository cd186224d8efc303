/*
 * Turns bonus report responses into display entities. Each numeric figure becomes a formatted
 * amount string, with a null figure shown as zero, while most text, level and flag fields pass
 * through as received. toBonusReports keeps the list's order and size.
 */
package reportmappers

import app.common.formatAmount
import java.math.BigDecimal
import ph.dranerex.tallano.sa.data.dto.reports.BonusReportResponse
import ph.dranerex.tallano.sa.data.entities.reports.BonusReport

/**
 * Maps the bonus report response to the displayed report; a missing figure shows as 0.
 */
fun List<BonusReportResponse>.toBonusReports(): List<BonusReport> = map { it.toBonusReport() }

/**
 * BigDecimal.valueOf goes through the double's shortest decimal string, so 1500.1 stays 1500.1
 * rather than its long binary expansion. Null becomes 0.0 first, so formatAmount always receives a
 * number.
 */
private fun Double?.asAmount(): String = BigDecimal.valueOf(this ?: 0.0).formatAmount()

/**
 * Among the flags, only flagQwartaRiskKO is defaulted, through orEmpty, which turns null into an
 * empty value. The other flags, the levels, the names and the period keep whatever the response
 * holds.
 */
fun BonusReportResponse.toBonusReport() = BonusReport(
    datePeriod = datePeriod,
    codeEmployee = codeEmployee,
    fullName = fullName,
    categoryLevel = categoryLevel,
    monthlyThreshold = monthlyThreshold.asAmount(),
    flagDisciplinaryActionKO = flagDisciplinaryActionKO,
    flagRiskKO = flagRiskKO,
    flagQwartaRiskKO = flagQwartaRiskKO.orEmpty(),
    posVolume = posVolume.asAmount(),
    clxVolume = clxVolume.asAmount(),
    creditCardVolume = creditCardVolume.asAmount(),
    beginningBalance = beginningBalance.asAmount(),
    posBonusAmount = posBonusAmount.asAmount(),
    clxBonusAmount = clxBonusAmount.asAmount(),
    creditCardBonusAmount = creditCardBonusAmount.asAmount(),
    incentiveBonusAmount = incentiveBonusAmount.asAmount(),
    earlyRepayment = earlyRepayment.asAmount(),
    riskMalusAmount = riskMalusAmount.asAmount(),
    qwartaRiskMalusAmount = qwartaRiskMalusAmount.asAmount(),
    totalBonusEarnedAmount = totalBonusEarnedAmount.asAmount(),
    productivityLevel = productivityLevel,
    nextProductivityLevel = nextProductivityLevel,
    volumeNextProductivityLevel = volumeNextProductivityLevel.asAmount(),
    previousTotalBonusEarnedAmount = previousTotalBonusEarnedAmount.asAmount(),
    previousQualityDeductionAmount = previousQualityDeductionAmount.asAmount(),
    previousCorrections = previousCorrections.asAmount(),
    previousBeginningBalance = previousBeginningBalance.asAmount(),
    adaBonusAmount = adaBonusAmount.asAmount(),
    qwartaBonusAmount = qwartaBonusAmount.asAmount(),
)
