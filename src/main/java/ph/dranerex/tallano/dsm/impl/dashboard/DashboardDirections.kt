/*
 * Builds the navigation actions the dashboard can fire. The companion factory returns
 * NavDirections: an action-only direction for the default destination, or a private action that
 * carries a LeadCategory. That action rebuilds its argument Bundle on every read. It stores the
 * category under "leadCategory" as a Parcelable or a Serializable, picked by a runtime type check.
 */
package ph.dranerex.tallano.dsm.impl.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.model.leads.LeadCategory
import app.monitoring.IdRes

class DashboardDirections {

    companion object DirectionsFactory {
        fun toSalesLeads(leadCategory: LeadCategory): NavDirections {
            return ToSalesLeadsAction(leadCategory)
        }

        fun toDefaultDestination(): NavDirections {
            return ActionOnlyNavDirections(IdRes.toDefaultDestination)
        }
    }

    /**
     * The CASH_LOAN default applies only when no category is passed; toSalesLeads always passes
     * one.
     */
    private class ToSalesLeadsAction(private val leadCategory: LeadCategory = LeadCategory.CASH_LOAN) : NavDirections {

        override val actionId = IdRes.toSalesLeads

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the LeadCategory class, not the instance. If the class is
                // neither Parcelable nor Serializable, the returned Bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(LeadCategory::class.java)) {
                    result.putParcelable("leadCategory", this.leadCategory as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(LeadCategory::class.java)) {
                        result.putSerializable("leadCategory", this.leadCategory as Serializable)
                    }
                }
                return result
            }

        /**
         * Equality depends only on leadCategory, matching hashCode, so two actions for the same
         * category compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSalesLeadsAction) return false

            if (this.leadCategory != other.leadCategory) return false
            return true
        }

        override fun hashCode(): Int {
            return this.leadCategory.hashCode()
        }

        override fun toString(): String {
            return "ToSalesLeads(leadCategory=${this.leadCategory})"
        }
    }
}
