/*
 * Holds the one required performance report argument for the graph screen and rebuilds it from a
 * navigation Bundle.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

data class GraphMarketShareFragmentArgs(
    val performanceReport: PerformanceReport
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GraphMarketShareFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal the app's PerformanceReport class.
            bundle.classLoader = GraphMarketShareFragmentArgs::class.java.classLoader
            val __performanceReport : PerformanceReport?
            if (bundle.containsKey("performanceReport")) {
                // Reading throws UnsupportedOperationException when PerformanceReport is neither
                // Parcelable nor Serializable. It throws IllegalArgumentException when the key is
                // missing or its value is null, so a returned instance always carries a non-null
                // report.
                if (Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java) ||
                        Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    __performanceReport = bundle.get("performanceReport") as PerformanceReport?
                } else {
                    throw UnsupportedOperationException(PerformanceReport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__performanceReport == null) {
                    throw IllegalArgumentException("Argument \"performanceReport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"performanceReport\" is missing and does not have an android:defaultValue")
            }
            return GraphMarketShareFragmentArgs(__performanceReport)
        }
    }
}
