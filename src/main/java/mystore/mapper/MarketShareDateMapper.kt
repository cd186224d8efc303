/*
 * Builds a MarketShareRecord keyed by period with a parsed status for each response. If a period
 * repeats, the last entry's status wins. An unknown status name makes valueOf throw.
 */
package mystore.mapper

import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareDateResponse
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareRecord

internal fun List<MarketShareDateResponse>.toMarketShareMap(): MarketShareRecord {
    return MarketShareRecord(
        associate { dateResponse ->
            dateResponse.period to MarketShare.Status.valueOf(dateResponse.status)
        }
    )
}
