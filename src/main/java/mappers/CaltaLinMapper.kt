/*
 * Converts lead responses into lead entities. Both commodity shapes, the one nested in a lead
 * response and the standalone category response, become the same CommodityCategory by copying code
 * and name. This means screens get one category type whichever response carried it. A lead's
 * commodity is mapped only when the response has one, and otherwise stays null.
 */
package mappers

import app.common.formatAmount
import app.common.orZero
import java.util.Locale
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.model.leads.LeadCategory
import ph.dranerex.tallano.sa.data.dto.leads.CommodityCategoryResponse
import ph.dranerex.tallano.sa.data.dto.leads.CaltaLinResponse
import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

/**
 * Used by toCaltaLin for the optional commodity field. It copies the code and name unchanged.
 */
fun CaltaLinResponse.CommodityCategory.toCommodityCategory() =
    CommodityCategory(
        code = code,
        name = name
    )

/**
 * Standalone category responses map to the same entity type as the nested form, so callers can mix
 * both in one list.
 */
fun CommodityCategoryResponse.toCommodityCategory() =
    CommodityCategory(
        code = code,
        name = name
    )

/**
 * Status text is uppercased independently of locale and spaces become underscores, so "for review"
 * matches FOR_REVIEW; valueOf throws when no constant matches. Null amounts stay null, while a
 * null interest rate becomes zero.
 */
fun CaltaLinResponse.toCaltaLin() =
    CaltaLin(
        leadId = leadId,
        cuid = cuid,
        customerName = customerName,
        offerAmount = offerAmount?.formatAmount(),
        expiresIn = expiresIn,
        amountTaken = amountTaken?.formatAmount(),
        leadCategory = LeadCategory.fromDisplayName(category),
        leadType = leadType,
        source = source,
        status = LeadStatus.valueOf(status.uppercase(Locale.ROOT).replace(' ', '_')),
        canUpdateStatus = canUpdateStatus,
        offerTermMonths = offerTermMonths,
        interestRate = interestRate.orZero().toString(),
        monthlyInstallment = monthlyInstallment,
        phoneNumber = phoneNumber,
        date = date,
        dateTimeInserted = dateTimeInserted,
        commodity = commodity?.toCommodityCategory(),
        notes = notes,
        isGuaranteed = isGuaranteed
    )
