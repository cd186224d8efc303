/*
 * Builds the navigation action from the graph screen to the new market share screen. It packs a
 * performance report and an optional market share into the argument Bundle under the fixed keys
 * "performanceReport" and "marketShare".
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import resources.R

/**
 * The private constructor leaves actionToNewMarketShare as the only way to get directions.
 */
class GraphMarketShareFragmentDirections private constructor() {
    private data class ToNewMarketShare(
        private val performanceReport: PerformanceReport,
        private val marketShare: MarketShare?
    ) : NavDirections {
        override val actionId: Int = R.id.toNewMarketShare

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // with putParcelable. A type that implements neither makes reading the arguments
                // throw.
                if (Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    result.putParcelable("performanceReport", this.performanceReport as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    result.putSerializable("performanceReport", this.performanceReport as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PerformanceReport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null market share is still written under its key. If MarketShare were neither
                // Parcelable nor Serializable, no marketShare key would be written and no error
                // raised.
                if (Parcelable::class.java.isAssignableFrom(MarketShare::class.java)) {
                    result.putParcelable("marketShare", this.marketShare as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MarketShare::class.java)) {
                    result.putSerializable("marketShare", this.marketShare as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToNewMarketShare(
            performanceReport: PerformanceReport,
            marketShare: MarketShare?
        ): NavDirections = ToNewMarketShare(performanceReport, marketShare)
    }
}
