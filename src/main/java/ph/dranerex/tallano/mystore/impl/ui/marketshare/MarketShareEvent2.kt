/*
 * Defines a closed set of events, some carrying a form, a date or a message, so an exhaustive when
 * over MarketShareEvent2 needs no else branch.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import java.time.LocalDate
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareForm

sealed interface MarketShareEvent2 {
    /**
     * Data objects are singletons with no payload.
     */
    data object OnRetry : MarketShareEvent2
    data object OnSnackbarShown : MarketShareEvent2
    data object OnErrorShown : MarketShareEvent2
    data class OnClear(val message: String) : MarketShareEvent2
    data class OnPublish(val form: MarketShareForm) : MarketShareEvent2
    data class OnDraft(val form: MarketShareForm) : MarketShareEvent2
    data class OnDateChanged(val date: LocalDate) : MarketShareEvent2
}
