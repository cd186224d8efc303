/*
 * Checks the mappers from Form API responses to presentation models, mostly at their edges. A null
 * document-properties response gives defaults, and an empty salesroom list throws with the
 * server's message. A null model list becomes empty, and an unparsable income becomes null.
 * Category icons match names exactly, while device types match codes in any case.
 */
package app.form.mapping

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ph.dranerex.tallano.form.impl.model.api.response.BriretroResponse
import ph.dranerex.tallano.form.impl.model.api.response.CommodityCatalogResponse
import ph.dranerex.tallano.form.impl.model.api.response.DocumentIdPropertiesResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealCommodityCatalogResponse
import ph.dranerex.tallano.form.impl.model.api.response.SigningCommodityResponse
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import ph.dranerex.tallano.form.impl.model.presentation.DeviceType
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import ph.dranerex.tallano.model.response.DataResponseV2
import ui.state.StateException

/** Mappers from Form API responses to presentation models. */
class FormMappingsTest {

    @Test
    fun documentIdPropertiesFallBackToDefaultsWithoutResponse() {
        // The mapper is an extension on a nullable receiver, so null yields DocumentIdProperties()
        // with all its default values.
        assertEquals(DocumentIdProperties(), null.toDocumentIdProperties())
        val mapped = DocumentIdPropertiesResponse("^[0-9]{12}$", docExpiry = true, docNumber = false, ocrRefill = true)
            .toDocumentIdProperties()
        // docExpiry, docNumber and ocrRefill map to isExpiryRequired, isIdNumberRequired and
        // isOcrRefill; the pattern passes through unchanged.
        assertEquals(DocumentIdProperties("^[0-9]{12}$", isExpiryRequired = true, isIdNumberRequired = false, isOcrRefill = true), mapped)
    }

    @Test
    fun salesroomsAreRequiredToBeNonEmpty() {
        val salesrooms = DataResponseV2("OK", null, listOf(BriretroResponse("B1", "Store one"))).requireSalesrooms()
        assertEquals(listOf(Briretro("B1", "Store one")), salesrooms)

        // An empty list fails even with status OK, and the thrown StateException carries the
        // response's second field as its message.
        val error = runCatching { DataResponseV2("OK", "No salesroom assigned", emptyList<BriretroResponse>()).requireSalesrooms() }
            .exceptionOrNull()
        assertTrue(error is StateException)
        assertEquals("No salesroom assigned", error?.message)
    }

    @Test
    fun commodityCatalogKeepsCategoriesAndEmptiesMissingModels() {
        val type = CommodityCatalogResponse.Type("SAMSUNG", "Samsung")
        val response = CommodityCatalogResponse(
            briretroCode = "B1",
            maxQuantity = 3,
            categories = listOf(
                CommodityCatalogResponse.Category(
                    "CAT_MP", "Mobile phones",
                    listOf(
                        CommodityCatalogResponse.Category.CategoryType("CT_TE_MP", "Phone", listOf(type)),
                        CommodityCatalogResponse.Category.CategoryType("CT_CT_MTAB", "Tablet", null),
                    ),
                ),
            ),
            manufacturers = listOf(type),
        )

        val catalog = response.toCommodityCatalog()
        // Wrapping the response in RealCommodityCatalogResponse and mapping that gives the same
        // catalog as mapping it directly.
        assertEquals(catalog, RealCommodityCatalogResponse(response).toRealCommodityCatalog())
        assertEquals("B1", catalog.briretroCode)
        val types = catalog.categories.single().categoryTypes
        assertEquals(listOf("SAMSUNG"), types[0].models.map { it.code })
        // The Tablet type had null models, which becomes an empty list rather than null.
        assertTrue(types[1].models.isEmpty())
        assertEquals(listOf("Samsung"), catalog.manufacturers.map { it.name })
    }

    @Test
    fun categoryIconsFollowTheExactCategoryName() {
        // CAT_BF gives CAT_BFV's icon, while lower-case cat_mp and an unknown name both give the
        // same icon as null.
        assertEquals(CategoryType2.CAT_BFV.icon, CategoryType2.fromName("CAT_BF"))
        assertEquals(CategoryType2.CAT_MP.icon, CategoryType2.fromName("CAT_MP"))
        val default = CategoryType2.fromName(null)
        assertEquals(default, CategoryType2.fromName("cat_mp"))
        assertEquals(default, CategoryType2.fromName("CAT_UNKNOWN"))
    }

    @Test
    fun employmentUpdateDropsThousandsSeparatorsFromIncome() {
        // "12,345.50" loses its separator and parses to 12345.50 with scale 2, which BigDecimal
        // equality requires to match.
        val withIncome = SourceOfFunds.Data(employer = "Acme", economicalStatusCode = "EMP", income = "12,345.50")
            .toEmploymentUpdateRequest()
        assertEquals("EMP", withIncome.economicalStatusCode)
        assertEquals("Acme", withIncome.employerName)
        assertEquals(BigDecimal("12345.50"), withIncome.income)
        // "n/a" cannot be parsed, so income becomes null instead of throwing.
        assertNull(SourceOfFunds.Data(economicalStatusCode = "EMP", income = "n/a").toEmploymentUpdateRequest().income)
    }

    @Test
    fun signingCommoditiesMapDeviceTypesCaseInsensitively() {
        val signing = SigningCommodityResponse(
            isDevicePro = true,
            commodities = listOf(
                SigningCommodityResponse.Commodity("u1", "ct_te_mp", "Phone"),
                SigningCommodityResponse.Commodity("u2", "CT_XX", "Speaker"),
            ),
        ).toSigningCommodityInfo()
        assertTrue(signing.isDeviceProRequired)
        assertEquals(listOf("u1", "u2"), signing.commodities.map { it.id })
        // ct_te_mp matches MOBILE despite its lower case; the unknown CT_XX becomes OTHER.
        assertEquals(listOf(DeviceType.MOBILE, DeviceType.OTHER), signing.commodities.map { it.commodityType })
    }
}
