/*
 * Holds one MarketShare.Status per LocalDate, and the map keys keep the dates unique.
 */
package ph.dranerex.tallano.mystore.impl.model.presentation

import java.time.LocalDate

data class MarketShareRecord(
    val dates: Map<LocalDate, MarketShare.Status>
)
