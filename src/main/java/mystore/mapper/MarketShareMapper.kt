/*
 * Converts between the market share presentation models and the API request and response models.
 * The form goes out field by field, with shares, competitors and each competitor's records mapped
 * through small list helpers. The response comes back the same way: status strings are parsed with
 * valueOf, and zero amounts and counts become null. The two directions differ: only the inbound
 * side turns zeros into null, and the application type name is uppercased going out but passed
 * through capitalizeFirst coming in.
 */
package mystore.mapper

import app.ui.util.capitalizeFirst
import java.math.BigDecimal
import ph.dranerex.tallano.mystore.impl.model.api.request.MarketShareRequest
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareResponse
import ph.dranerex.tallano.mystore.impl.model.presentation.Competitor
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareForm
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketValue

/**
 * competitors go to the competitors field and otherCompetitors to others. Nothing here turns nulls back
 * into zeros, so blanks are sent as null.
 */
internal fun MarketShareForm.toMarketShareRequest(): MarketShareRequest {
    return MarketShareRequest(
        marketShareId = marketShareId,
        status = status.name,
        isConfidential = isConfidential,
        dtimePeriod = period,
        totalRetailSalesAmount = retailSalesAmount,
        shares = shares.toMarketValueRequests(),
        competitors = competitors.toCompetitorRequests(),
        others = otherCompetitors.toCompetitorRequests()
    )
}

/**
 * A null status stays null. A non-null status that matches no MarketShare.Status constant makes
 * valueOf throw IllegalArgumentException.
 */
internal fun MarketShareResponse.toMarketShare(): MarketShare {
    return MarketShare(
        marketShareId = marketShareId,
        period = dtimePeriod,
        status = status?.let {
            MarketShare.Status.valueOf(it)
        },
        isConfidential = isConfidential,
        retailSalesAmount = totalRetailSalesAmount?.nullIfZero(),
        shares = shares.map(MarketShareResponse.MarketValueResponse::toMarketValue),
        competitors = competitors.toCompetitors(),
        otherCompetitors = others.toCompetitors()
    )
}

/**
 * BigDecimal equality also compares scale, so 0 becomes null but 0.00 does not, because its scale
 * of 2 differs from ZERO's scale of 0.
 */
private fun BigDecimal.nullIfZero(): BigDecimal? {
    return if (this == BigDecimal.ZERO) null else this
}

/**
 * Maps only 0 to null and leaves every other value, including negatives, unchanged; for example, 5
 * stays 5.
 */
private fun Int.zeroToNull(): Int? {
    return if (this == 0) null else this
}

/**
 * Despite its name, this builds a request item from a presentation value and copies amount
 * unchanged, null included.
 */
private fun MarketValue.toMarketValue(): MarketShareRequest.MarketValueRequest {
    return MarketShareRequest.MarketValueRequest(code = code, name = name, amount = amount)
}

private fun List<MarketValue>.toMarketValueRequests(): List<MarketShareRequest.MarketValueRequest> {
    return map(MarketValue::toMarketValue)
}

private fun Competitor.toCompetitorRequest(): MarketShareRequest.CompetitorRecordRequest {
    return MarketShareRequest.CompetitorRecordRequest(
        code = code,
        name = name,
        details = competitorRecords.toCompetitorStatusRequests()
    )
}

private fun List<Competitor>.toCompetitorRequests(): List<MarketShareRequest.CompetitorRecordRequest> {
    return map(Competitor::toCompetitorRequest)
}

/**
 * Sends the application type's enum name in upper case, the reverse of the capitalizeFirst lookup
 * in toCompetitorRecord. Counts and the goods price pass through as they are.
 */
private fun Competitor.CompetitorRecord.toCompetitorStatusRequest(): MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest {
    return MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest(
        applicationType = applicationType.name.uppercase(),
        noOfApplications = applicationCount,
        rejectedByHcCount = rejectedByHc,
        totalAmount = goodsPrice
    )
}

private fun List<Competitor.CompetitorRecord>.toCompetitorStatusRequests(): List<MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest> {
    return map(Competitor.CompetitorRecord::toCompetitorStatusRequest)
}

/**
 * Looks up the presentation enum by the response enum's name after capitalizeFirst, and valueOf
 * throws if no constant has that exact name. Zero counts and a zero amount become null.
 */
private fun MarketShareResponse.CompetitorResponse.CompetitorRecordResponse.toCompetitorRecord(): Competitor.CompetitorRecord {
    return Competitor.CompetitorRecord(
        applicationType = Competitor.CompetitorRecord.ApplicationType.valueOf(applicationType.name.capitalizeFirst()),
        applicationCount = noOfApplications?.zeroToNull(),
        rejectedByHc = rejectedByHcCount?.zeroToNull(),
        goodsPrice = totalAmount?.nullIfZero()
    )
}

private fun List<MarketShareResponse.CompetitorResponse.CompetitorRecordResponse>.toCompetitorRecords(): List<Competitor.CompetitorRecord> {
    return map(MarketShareResponse.CompetitorResponse.CompetitorRecordResponse::toCompetitorRecord)
}

private fun MarketShareResponse.CompetitorResponse.toCompetitor(): Competitor {
    return Competitor(
        code = code,
        name = name,
        competitorRecords = details.toCompetitorRecords()
    )
}

private fun List<MarketShareResponse.CompetitorResponse>.toCompetitors(): List<Competitor> {
    return map(MarketShareResponse.CompetitorResponse::toCompetitor)
}

/**
 * Only amount is checked for zero; name and code are copied as given.
 */
private fun MarketShareResponse.MarketValueResponse.toMarketValue(): MarketValue {
    return MarketValue(
        name = name,
        code = code,
        amount = amount?.nullIfZero()
    )
}
