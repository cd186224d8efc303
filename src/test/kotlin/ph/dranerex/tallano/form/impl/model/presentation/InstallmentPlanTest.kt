/*
 * Checks that an installment offer whose monthly processing fee comes as the two-decimal zero
 * "0.00" still counts as a zero-fee offer, gets the zero-fee label and keeps both its down payment
 * and its processing fee visible.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import resources.R

/** Product calculator offer: a monthly processing fee of zero, as the backend sends it with two decimals. */
class InstallmentPlanTest {

    /**
     * Builds an enabled six-month product in which only the monthly fee is taken as a parameter,
     * so every assertion below turns on that one value.
     */
    private fun product(monthlyFee: String) = InstallmentPlan.Product(
        name = "Zero fee", term = 6, isEnabled = true, code = "ZERO6", variantCode = "V", offerCode = "ZERO6",
        offerId = "ZERO6-6", productType = null, paymentCondition = null, interestRate = null, interest = 0.0,
        isBest = false, minCashPaymentPercent = "10", downpaymentAmount = BigDecimal("1500.00"),
        processingFee = BigDecimal("0.00"), monthlyProcessingFee = BigDecimal(monthlyFee), goodsPrice = null,
        specialDiscount = null, discountedGoodsPrice = null, financedAmount = BigDecimal("13500.00"),
        monthlyInstallmentAmount = BigDecimal("2250.00"),
    )

    @Test
    fun zeroMonthlyFeeWithDecimalsShowsTheZeroFeeLabelAndAmounts() {
        val product = product("0.00")
        assertTrue(product.hasZeroMonthlyFee)
        assertEquals(R.string.zero_monthly_fee_label, product.labelRes)
        assertTrue(product.showDownpaymentAmount)
        assertTrue(product.showProcessingFee)
    }
}
