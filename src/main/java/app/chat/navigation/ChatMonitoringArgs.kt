/*
 * Carries one navigation argument, a StatusFilter, for the chat monitoring screen. fromBundle
 * rebuilds it from a Bundle, and instances compare by that filter alone.
 */
package app.chat.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter

class ChatMonitoringArgs(
    val statusFilter: StatusFilter = StatusFilter.All
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatMonitoringArgs {
            // Sets the class loader before any read, so a Parcelable or Serializable StatusFilter
            // can be unpacked.
            bundle.setClassLoader(ChatMonitoringArgs::class.java.classLoader)
            var statusFilter: StatusFilter?
            if (bundle.containsKey("statusFilter")) {
                if (!Parcelable::class.java.isAssignableFrom(StatusFilter::class.java)
                    && !java.io.Serializable::class.java.isAssignableFrom(StatusFilter::class.java)
                ) {
                    throw UnsupportedOperationException(StatusFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of another type fails this cast with ClassCastException, while an
                // explicit null goes on to the check below.
                statusFilter = bundle["statusFilter"] as StatusFilter?
                if (statusFilter == null) {
                    throw IllegalArgumentException("Argument \"statusFilter\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to All, matching the constructor default.
                statusFilter = StatusFilter.All
            }

            return ChatMonitoringArgs(statusFilter)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMonitoringArgs) return false
        if (statusFilter != other.statusFilter) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses only statusFilter, which keeps hashCode consistent with equals.
        return statusFilter.hashCode()
    }

    override fun toString(): String {
        return "NavigationChatMonitoringArgs(statusFilter=$statusFilter)"
    }
}
