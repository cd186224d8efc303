/*
 * Events the market share screen can emit; a publish event carries its message text.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

sealed interface MarketShareEvent {
  data class Published(val message: String) : MarketShareEvent
}
