/*
 * Rebuilds the new-feedback screen's navigation arguments from a Bundle and requires a non-null
 * PerformanceReport under the "performanceReport" key. None of the failure paths falls back to a
 * default: a missing key or a null value throws IllegalArgumentException, and a report type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

data class NewFeedbackFragmentArgs(val performanceReport: PerformanceReport) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewFeedbackFragmentArgs {
            // The class loader must be set before the read so the Bundle can unmarshal the app's
            // own PerformanceReport type.
            bundle.classLoader = NewFeedbackFragmentArgs::class.java.classLoader
            if (bundle.containsKey("performanceReport")) {
                val kClass = PerformanceReport::class
                if (Parcelable::class.java.isAssignableFrom(kClass.java) || Serializable::class.java.isAssignableFrom(kClass.java)) {
                    val performanceReport = bundle["performanceReport"] as PerformanceReport?
                        ?: throw IllegalArgumentException("Argument \"performanceReport\" is marked as non-null but was passed a null value.")
                    return NewFeedbackFragmentArgs(performanceReport)
                } else {
                    throw UnsupportedOperationException("${PerformanceReport::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"performanceReport\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
