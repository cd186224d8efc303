/*
 * Builds navigation directions for the performance report screen: a private NavDirections class
 * packs a PerformanceReport into a Bundle for the detail destination, and the back action is
 * delegated to the shared graph directions. Callers get instances only through the companion
 * factories, since the constructor is private.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import module.NavGraphDirections
import module.R
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport

class PerformanceReportDirections private constructor() {
    companion object {
        fun toDetail(performanceReport: PerformanceReport): NavDirections =
            PerformanceReportToPerformanceDetail(performanceReport)

        fun toBackAction(): NavDirections =
            NavGraphDirections.toBackAction()
    }

    private class PerformanceReportToPerformanceDetail(private val performanceReport: PerformanceReport) :
        NavDirections {
        override val actionId: Int = R.id.performanceReportToPerformanceDetail
        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the class, not the instance, so the branch taken is fixed for
                // PerformanceReport. Parcelable is tried before Serializable, and either way the
                // value goes under the key "performanceReport".
                if (Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("performanceReport", performanceReport as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
                    @Suppress("CAST_NEVER_SUCCEEDS")
                    result.putSerializable(
                        "performanceReport",
                        performanceReport as Serializable
                    )
                } else {
                    // If PerformanceReport implements neither interface, every read of arguments
                    // throws, so the failure surfaces when navigation reads the arguments, not
                    // when toDetail builds the direction.
                    throw UnsupportedOperationException(
                        "${PerformanceReport::class.java.name} must implement Parcelable or Serializable " +
                                "or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Equality and the hash depend only on the wrapped report, so two directions to equal
         * reports compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PerformanceReportToPerformanceDetail) return false
            if (performanceReport != other.performanceReport) return false
            return true
        }

        override fun hashCode(): Int {
            var result = performanceReport.hashCode()
            return result
        }

        override fun toString(): String {
            return "PerformanceReportToPerformanceDetail(performanceReport=$performanceReport)"
        }
    }
}
