/*
 * Rebuilds the screen's navigation arguments from a Bundle. The performance report is required and
 * must be non-null, while the market share is optional. For each argument, the key is checked
 * first, then whether the declared type can be stored in a Bundle, and only then is the value cast
 * out.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

data class NewMarketShareFragmentArgs(
    val performanceReport: PerformanceReport,
    val marketShare: MarketShare?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewMarketShareFragmentArgs {
            // The class loader is set before reading so that the Parcelable entity classes can be
            // unmarshalled from this bundle.
            bundle.setClassLoader(NewMarketShareFragmentArgs::class.java.getClassLoader())
            val __performanceReport : PerformanceReport?
            if (bundle.containsKey("performanceReport")) {
                // This checks the declared class, not the stored value, so a type that is neither
                // Parcelable nor Serializable always throws, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java) ||
                    Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    __performanceReport = bundle.get("performanceReport") as PerformanceReport?
                } else {
                    throw UnsupportedOperationException(PerformanceReport::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like an absent key.
                if (__performanceReport == null) {
                    throw IllegalArgumentException("Argument \"performanceReport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"performanceReport\" is missing and does not have an android:defaultValue")
            }
            val __marketShare : MarketShare?
            if (bundle.containsKey("marketShare")) {
                if (Parcelable::class.java.isAssignableFrom(MarketShare::class.java) ||
                    Serializable::class.java.isAssignableFrom(MarketShare::class.java)) {
                    __marketShare = bundle.get("marketShare") as MarketShare?
                } else {
                    throw UnsupportedOperationException(MarketShare::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key yields null, and a present key holding null is also accepted,
                // because this argument has no null check.
                __marketShare = null
            }
            return NewMarketShareFragmentArgs(__performanceReport, __marketShare)
        }
    }
}
