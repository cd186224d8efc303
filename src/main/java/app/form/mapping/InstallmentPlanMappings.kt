/*
 * Maps an installment plan response to the presentation model. All plans feed the term summary,
 * while only enabled plans become products. Product rates are formatted as strings, and discounts
 * are dropped when waived.
 */
package app.form.mapping

import app.common.isNullOrZero
import app.common.to2DecimalString
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.api.response.InstallmentPlanResponse
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan

/**
 * Scales fractional rates to percentages in toRateString, so 0.25 becomes 25 before
 * to2DecimalString formats it.
 */
private val rateMultiplier = BigDecimal.valueOf(100)

internal fun InstallmentPlanResponse.toInstallmentPlan(): InstallmentPlan {
  val plans = installmentPlans
  // Term counts include disabled plans, so terms 12, 6 and 12 with one disabled still give a count
  // of 2 for term 12. specialDiscount and discountedGoodsPrice both become null whenever the
  // plan's specialDiscount is null or zero, since nullIfWaived checks the plan rather than its
  // receiver.
  return InstallmentPlan(
    maxBestLimit = maxBestLimit,
    downPayment = downPayment,
    minCashPayment = minCashPayment,
    maxDisplayedOffer = maxDisplayedOffer,
    // One entry per distinct term, with the number of plans offering that term
    terms = plans
      .asSequence()
      .distinctBy { it.terms }
      .map { plan ->
        InstallmentPlan.Term(
          plan.terms,
          maxDisplayedOffer,
          plans.count { it.terms == plan.terms },
        )
      }
      .sortedBy { it.month }
      .toList(),
    products = plans
      .filter { it.isEnabled }
      .map { plan ->
        InstallmentPlan.Product(
          plan.name,
          plan.terms,
          plan.isEnabled,
          plan.code,
          plan.variantCode,
          plan.offerCode,
          plan.offerId,
          plan.productType,
          plan.paymentCondition,
          plan.addOnRate?.to2DecimalString(),
          plan.interest,
          false,
          plan.minCashPaymentRate.toRateString(),
          plan.downpaymentAmount,
          plan.processingFee,
          plan.monthlyProcessingFee,
          plan.goodsPrice,
          plan.specialDiscount?.nullIfWaived(plan),
          plan.discountedGoodsPrice?.nullIfWaived(plan),
          plan.financeAmount,
          plan.monthlyInstallmentAmount,
        )
      },
  )
}

/** Formats a decimal rate as a percentage value (multiplied by 100). */
internal fun BigDecimal.toRateString(): String =
  multiply(rateMultiplier).to2DecimalString()

/** Returns null when the plan's special discount is null or zero. */
private fun BigDecimal.nullIfWaived(
  plan: InstallmentPlanResponse.InstallmentPlan
): BigDecimal? = takeIf { !plan.specialDiscount.isNullOrZero() }
