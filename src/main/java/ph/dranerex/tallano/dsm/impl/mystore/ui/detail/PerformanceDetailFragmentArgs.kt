/*
 * Rebuilds the performance detail screen's argument from a Bundle. It requires the
 * "performanceReport" entry to be present, of a storable type and non-null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

data class PerformanceDetailFragmentArgs(
    val performanceReport: PerformanceReport
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PerformanceDetailFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve the report's class
            // when it unpacks a parcelled value.
            bundle.classLoader = PerformanceDetailFragmentArgs::class.java.classLoader
            // The checks run in order: missing key, then unsupported type, then null value, and
            // each throws with its own message.
            if (!bundle.containsKey("performanceReport")) {
                throw IllegalArgumentException(
                        "Required argument \"performanceReport\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                throw UnsupportedOperationException(PerformanceReport::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key can exist yet map to null, and that case throws here instead of producing an
            // args object with a null report.
            val performanceReport =
                    bundle.get("performanceReport") as PerformanceReport?
                            ?: throw IllegalArgumentException(
                                    "Argument \"performanceReport\" is marked as non-null but was passed a null value."
                            )
            return PerformanceDetailFragmentArgs(performanceReport)
        }
    }
}
