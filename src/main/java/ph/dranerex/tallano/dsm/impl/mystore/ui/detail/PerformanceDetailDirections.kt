/*
 * Builds the navigation actions that leave the performance detail screen, and each action carries
 * one PerformanceReport. Callers use the two companion factories. Each factory returns a private
 * data class that pairs an IdRes action id with a Bundle holding the report under the key
 * "performanceReport". PerformanceDetailFragmentArgs.fromBundle reads the report back from that
 * same key.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import app.monitoring.IdRes

/**
 * The private constructor leaves the companion factories as the only entry point, and the class
 * itself holds no state.
 */
class PerformanceDetailDirections private constructor() {
    private data class ToFeedbackEntries(
        val performanceReport: PerformanceReport
    ) : NavDirections {
        override val actionId: Int = IdRes.actionToFeedbackEntries

        /**
         * A new Bundle is built on every read, so a caller can modify the result without affecting
         * later reads.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a report type that implements both interfaces is
                // stored as a Parcelable. A type that implements neither fails here, when the
                // action is built, rather than later when the destination reads it.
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
                return result
            }
    }

    private data class ToGraphMarketShare(
        val performanceReport: PerformanceReport
    ) : NavDirections {
        override val actionId: Int = IdRes.actionToGraphMarketShare

        /**
         * The report is packed the same way as in ToFeedbackEntries, and only the action id
         * differs.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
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
                return result
            }
    }

    companion object {
        fun toGraphMarketShare(performanceReport: PerformanceReport): NavDirections =
                ToGraphMarketShare(performanceReport)

        fun toFeedbackEntries(performanceReport: PerformanceReport): NavDirections =
                ToFeedbackEntries(performanceReport)
    }
}
