/*
 * Defines a sealed UI state for the market share graph whose only variant carries a possibly null
 * MarketShare.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph

import base.BaseState
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare

sealed class MarketShareContent : BaseState() {
    data class MarketShareData(val marketShare: MarketShare?) : MarketShareContent()
}
