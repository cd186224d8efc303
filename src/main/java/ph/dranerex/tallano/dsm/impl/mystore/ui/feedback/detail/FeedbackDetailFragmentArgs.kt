/*
 * Rebuilds the fragment's navigation arguments from a Bundle and checks each key. feedback must be
 * present, non-null and of a Parcelable or Serializable type, while brireTroCode must be present
 * but may hold null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.feedback.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.feedback.Feedback

data class FeedbackDetailFragmentArgs(
    val feedback: Feedback,
    val brireTroCode: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackDetailFragmentArgs {
            // Uses this class's loader so the Feedback stored in the bundle can be unmarshalled
            // when it is read.
            bundle.classLoader = FeedbackDetailFragmentArgs::class.java.classLoader
            val __feedback : Feedback?
            if (bundle.containsKey("feedback")) {
                // Checked on the Feedback class, not on the stored value, so a type that is
                // neither Parcelable nor Serializable fails with UnsupportedOperationException
                // even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(Feedback::class.java) ||
                        Serializable::class.java.isAssignableFrom(Feedback::class.java)) {
                    __feedback = bundle.get("feedback") as Feedback?
                } else {
                    throw UnsupportedOperationException(Feedback::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__feedback == null) {
                    throw IllegalArgumentException("Argument \"feedback\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedback\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __brireTroCode : String?
            if (bundle.containsKey("brireTroCode")) {
                __brireTroCode = bundle.getString("brireTroCode")
            } else {
                throw IllegalArgumentException("Required argument \"brireTroCode\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return FeedbackDetailFragmentArgs(__feedback, __brireTroCode)
        }
    }
}
