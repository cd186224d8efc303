/*
 * Models a market share load: a success carrying a record, or a loading, error or uninitialized
 * marker.
 */
package marketshare.calendar

import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareRecord

sealed interface MarketShareResult {
    data class Success(val data: MarketShareRecord) : MarketShareResult

    data object Loading : MarketShareResult {
        /**
         * Each marker prints as its bare name.
         */
        override fun toString(): String = "Loading"
    }

    data object Error : MarketShareResult {
        override fun toString(): String = "Error"
    }

    data object Uninitialized : MarketShareResult {
        override fun toString(): String = "Uninitialized"
    }
}
