/*
 * Turns the plan and quote responses into presentation models. Shared helpers do the nested work:
 * toVasList builds insurance programs, toVasPlan and toVasSubContents rebuild content blocks, and
 * the two discount filters blank out discount amounts. In every mapper, financeAmount is the one
 * field routed through orZero, while prices, fees and installment amounts are copied as received.
 */
package app.form.mapping

import app.common.isNullOrZero
import app.common.orZero
import ph.dranerex.tallano.form.impl.model.api.response.CreateAndGetVasResponse
import ph.dranerex.tallano.form.impl.model.api.response.CreateVasResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingConfirmVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.MarketingVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealConfirmVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.RealVasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.VasPlanResponse
import ph.dranerex.tallano.form.impl.model.api.response.VasResponse
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentQuote
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.model.presentation.MarketingConfirmVasPlan
import ph.dranerex.tallano.form.impl.model.presentation.RealConfirmVasPlan
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedService
import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans
import java.math.BigDecimal

/**
 * Both discount fields are checked against this response's own specialDiscount, so a zero discount
 * also drops discountedGoodsPrice even when that field has a value, and null fields stay null
 * through the safe call.
 */
fun RealConfirmVasPlanResponse.toRealConfirmVasPlan(): RealConfirmVasPlan =
    RealConfirmVasPlan(
        offerCode = offerCode,
        insurancePrograms = services.toVasList(),
        goodsPrice = goodsPrice,
        specialDiscount = specialDiscount?.takeIfDiscounted(this),
        discountedGoodsPrice = discountedGoodsPrice?.takeIfDiscounted(this),
        monthlyInstallmentAmount = monthlyInstallmentAmount,
        financeAmount = financeAmount.orZero(),
        processingFee = processingFee,
        monthlyProcessingFee = monthlyProcessingFee
    )

// Discount amounts are only kept when the response carries a non-zero special discount.
private fun BigDecimal.takeIfDiscounted(response: RealConfirmVasPlanResponse): BigDecimal? =
    if (response.specialDiscount.isNullOrZero()) null else this

/**
 * Keeps the order and size of the source list, and each sub content copies title, description and
 * subDescription unchanged.
 */
private fun toVasSubContents(list: List<VasPlanResponse.Content.SubContent>) =
    list.map {
        ValueAddedServicesPlans.Content.SubContent(
            title = it.title,
            description = it.description,
            subDescription = it.subDescription
        )
    }

/**
 * The response's insuranceCode becomes code, and isSelected is copied so that a program's
 * selection state carries through the mapping.
 */
fun List<VasResponse>.toVasList(): List<InsuranceProgram> =
    map {
        InsuranceProgram(
            code = it.insuranceCode,
            typeCode = it.typeCode,
            name = it.name,
            description = it.description,
            amount = it.amount,
            dailyAmount = it.dailyAmount,
            periodicity = it.periodicity,
            isSelected = it.isSelected
        )
    }

/**
 * Shared by the real and marketing plan mappers, so both build content blocks the same way.
 */
private fun toVasPlan(it: VasPlanResponse.Content): ValueAddedServicesPlans.Content =
    ValueAddedServicesPlans.Content(
        title = it.title,
        subTitle = it.subTitle,
        subContents = toVasSubContents(it.subContents)
    )

/**
 * Only the content block is mapped here, and insurancePrograms is always an empty list.
 */
fun RealVasPlanResponse.toRealVasPlan(): ValueAddedServicesPlans =
    ValueAddedServicesPlans(
        content = toVasPlan(content),
        insurancePrograms = emptyList()
    )

fun MarketingConfirmVasPlanResponse.toMarketingConfirmVasPlan(): MarketingConfirmVasPlan =
    MarketingConfirmVasPlan(
        financeAmount = financeAmount.orZero(),
        monthlyInstallmentAmount = monthlyInstallmentAmount,
        processingFee = processingFee,
        monthlyProcessingFee = monthlyProcessingFee,
    )

/**
 * Produces the same set of amounts as the marketing confirm mapper, but as an InstallmentQuote.
 */
fun CreateVasResponse.toCreateVas(): InstallmentQuote =
    InstallmentQuote(
        monthlyInstallmentAmount = monthlyInstallmentAmount,
        financeAmount = financeAmount.orZero(),
        processingFee = processingFee,
        monthlyProcessingFee = monthlyProcessingFee
    )

/**
 * Mirrors toRealConfirmVasPlan without offerCode, and uses its own discount filter because the
 * response type differs.
 */
fun CreateAndGetVasResponse.toCreateAndGetVas(): ValueAddedService =
    ValueAddedService(
        insurancePrograms = services.toVasList(),
        monthlyInstallmentAmount = monthlyInstallmentAmount,
        financeAmount = financeAmount.orZero(),
        goodsPrice = goodsPrice,
        specialDiscount = specialDiscount?.takeIfVasDiscounted(this),
        discountedGoodsPrice = discountedGoodsPrice?.takeIfVasDiscounted(this),
        processingFee = processingFee,
        monthlyProcessingFee = monthlyProcessingFee
    )

// Discount amounts are only kept when the response carries a non-zero special discount.
private fun BigDecimal.takeIfVasDiscounted(response: CreateAndGetVasResponse): BigDecimal? =
    if (response.specialDiscount.isNullOrZero()) null else this

/**
 * Uses the same content mapping as toRealVasPlan, but fills insurancePrograms from the response
 * through toVasList.
 */
fun MarketingVasPlanResponse.toMarketingVasPlan(): ValueAddedServicesPlans =
    ValueAddedServicesPlans(
        content = toVasPlan(content),
        insurancePrograms = insurancePrograms.toVasList()
    )
