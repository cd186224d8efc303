/*
 * Checks the mappers that turn real and marketing cart responses into form cart details, and the
 * created-commodity mappers. Each cart commodity takes its id from the response uid and its icon
 * from the category code, with a default icon for unknown codes. Null money fields either become
 * zero or stay null, and the cart reports whether another commodity may be added. The two
 * created-commodity mappers differ in which id they take, and both fail with IllegalStateException
 * when it is missing.
 */
package app.form.mapping

import app.navigation.formargs.DrawableRes
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ph.dranerex.tallano.form.impl.model.api.response.CreatedCommodityResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingCartDetailsResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealCartDetailsResponse

/** Cart responses mapped to the cart shown on the form. */
class CartMappersTest {

    @Test
    fun realCartTakesUidAndModelNameAndCategoryIcon() {
        val cart = RealCartDetailsResponse(
            maximumCreditAmount = null,
            maxMonthlyInst = BigDecimal("1500.00"),
            maximumCommodityCount = 2,
            commodities = listOf(
                RealCartDetailsResponse.RealCommodity(
                    "T1", "CAT_EL", "Acme", BigDecimal("9999.5"), false, "uid-1", "Phone X"
                )
            ),
            isDevicePro = null
        ).toRealCartDetails()

        // 1500.00 is whole, so the installment is formatted without decimals; the null credit
        // limit becomes zero instead of staying null.
        assertEquals("1,500", cart.maxMonthlyInstallment)
        assertEquals(BigDecimal.ZERO, cart.maxCreditAmount)
        assertFalse(cart.isDevicePro)
        // One commodity against a maximum of two leaves room for another.
        assertTrue(cart.canAddCommodity())
        val item = cart.commodities.single()
        assertEquals("uid-1", item.id)
        assertEquals("Phone X", item.modelName)
        assertEquals("T1", item.typeCode)
        assertEquals("CAT_EL", item.categoryCode)
        // CAT_EL maps to its own icon; the marketing cart's UNKNOWN code falls back to the default
        // one.
        assertEquals(DrawableRes.ic_cat_el, item.iconResId)
    }

    @Test
    fun marketingCartTakesIdAndModelAndDefaultIconForUnknownCategory() {
        val cart = MarketingCartDetailsResponse(
            BigDecimal("20000"), null, 1,
            listOf(
                MarketingCartDetailsResponse.MarketingCommodity(
                    "T2", "UNKNOWN", "Acme", BigDecimal("500"), true, "m-7", "Fan"
                )
            ),
            true
        ).toMarketingCartDetails()

        assertEquals(null, cart.maxMonthlyInstallment)
        assertTrue(cart.isDevicePro)
        val item = cart.commodities.single()
        assertEquals("m-7", item.id)
        assertEquals("Fan", item.modelName)
        assertTrue(item.isZeroBundle)
        assertEquals(DrawableRes.ic_cat_default, item.iconResId)
        // One commodity of a maximum of one: the cart is full.
        assertFalse(cart.canAddCommodity())
    }

    @Test
    fun createdCommodityUsesUidOrIdAndNeedsIt() {
        val response = CreatedCommodityResponse(id = "C-1", commodityUid = "U-1")
        // toCreatedCommodityFromId takes commodityUid and toCreatedCommodityFromCode takes id, so
        // the same response yields U-1 or C-1.
        assertEquals("U-1", response.toCreatedCommodityFromId("added").id)
        assertEquals("C-1", response.toCreatedCommodityFromCode("added").id)
        assertEquals("added", response.toCreatedCommodityFromCode("added").message)

        val missing = CreatedCommodityResponse(id = null, commodityUid = null)
        // With both ids null neither mapper can produce an id, and each throws
        // IllegalStateException.
        assertTrue(runCatching { missing.toCreatedCommodityFromId("x") }.exceptionOrNull() is IllegalStateException)
        assertTrue(runCatching { missing.toCreatedCommodityFromCode("x") }.exceptionOrNull() is IllegalStateException)
    }
}
