/*
 * Turns a navigation argument Bundle into a FeedbackEntriesFragmentArgs that holds a non-null
 * PerformanceReport, read under the key "performanceReport". fromBundle is the only way to build
 * it here, and it throws an exception rather than return a partial result.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

data class FeedbackEntriesFragmentArgs(
    val performanceReport: PerformanceReport
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackEntriesFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal PerformanceReport when get
            // reads it.
            bundle.classLoader = FeedbackEntriesFragmentArgs::class.java.classLoader
            val __performanceReport : PerformanceReport?
            if (bundle.containsKey("performanceReport")) {
                if (Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java) ||
                        Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    __performanceReport = bundle.get("performanceReport") as PerformanceReport?
                } else {
                    throw UnsupportedOperationException(PerformanceReport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding a null value is rejected just as a missing key is, but
                // with a different message.
                if (__performanceReport == null) {
                    throw IllegalArgumentException("Argument \"performanceReport\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"performanceReport\" is missing and does not have an android:defaultValue")
            }
            return FeedbackEntriesFragmentArgs(__performanceReport)
        }
    }
}
