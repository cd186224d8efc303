/*
 * Builds navigation directions for the monitoring screen, either with a status filter argument or
 * as a plain default action.
 */
package app.monitoring

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter

class MonitoringNavActions {

    companion object MonitoringNavFactory {

        /**
         * Omitting the argument navigates with StatusFilter.All.
         */
        fun create(statusFilter: StatusFilter = StatusFilter.All): NavDirections {
            return ToMonitoringAction(statusFilter)
        }

        fun createDefault(): NavDirections {
            return ActionOnlyNavDirections(R.id.defaultAction)
        }
    }

    /**
     * Private, so callers obtain it only through create; as a data class it compares equal by
     * statusFilter.
     */
    private data class ToMonitoringAction(private val statusFilter: StatusFilter = StatusFilter.All) : NavDirections {
        override val actionId: Int = R.id.toMonitoring

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The runtime type check picks putParcelable or putSerializable under the key
                // "statusFilter"; if StatusFilter is neither, the Bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(StatusFilter::class.java)) {
                    result.putParcelable("statusFilter", this.statusFilter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StatusFilter::class.java)) {
                    result.putSerializable("statusFilter", this.statusFilter as Serializable)
                }
                return result
            }

        override fun toString(): String = "ToMonitoring(statusFilter=$statusFilter)"
    }
}
