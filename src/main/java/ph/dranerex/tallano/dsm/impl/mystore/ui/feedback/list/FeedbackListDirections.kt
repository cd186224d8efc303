/*
 * Builds the navigation directions used from the feedback list. Each companion factory wraps its
 * values in a private data class: its actionId names the navigation action, and its arguments
 * getter packs those values into a new Bundle on every read. Two directions with equal values
 * compare equal, since both classes are data classes.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback
import app.monitoring.IdRes

class FeedbackListDirections private constructor() {
	companion object {
		fun toNewFeedback(performanceReport: PerformanceReport): NavDirections = FeedbackListDirections.ToNewFeedbackDirections(performanceReport)

		fun toFeedbackDetail(feedback: Feedback, brireTroCode: String?): NavDirections = FeedbackListDirections.ToFeedbackDetailDirections(feedback, brireTroCode)
	}

	private data class ToNewFeedbackDirections(private val performanceReport: PerformanceReport) : NavDirections {
		override val arguments: Bundle get() {
			val result = Bundle()
			// The check uses the declared class rather than the runtime object, so the branch
			// taken is fixed for the type. If neither interface fits, nothing fails until
			// arguments is read, which then throws.
			if (Parcelable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
				result.putParcelable("performanceReport", this.performanceReport as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(PerformanceReport::class.java)) {
				result.putSerializable("performanceReport", this.performanceReport as Serializable)
			} else {
				throw UnsupportedOperationException(PerformanceReport::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}

			return result
		}

		override val actionId get() = IdRes.actionToNewFeedback
	}

	private data class ToFeedbackDetailDirections(private val feedback: Feedback, private val brireTroCode: String?) : NavDirections {
		override val arguments: Bundle get() {
			val result = Bundle()
			// Parcelable is tested first, so a type implementing both interfaces is stored with
			// putParcelable.
			if (Parcelable::class.java.isAssignableFrom(Feedback::class.java)) {
				result.putParcelable("feedback", this.feedback as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(Feedback::class.java)) {
				result.putSerializable("feedback", this.feedback as Serializable)
			} else {
				throw UnsupportedOperationException(Feedback::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
			}

			// A null brireTroCode is still stored under its key, so the receiving side must
			// accept a null value.
			result.putString("brireTroCode", this.brireTroCode)
			return result
		}

		override val actionId get() = IdRes.actionToFeedbackDetail
	}
}
