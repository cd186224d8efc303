/*
 * Builds navigation directions for this screen: a default action with no arguments, and an action
 * to the details screen that carries one ApplicationInfoArgument in a Bundle. Callers go through
 * the Factory companion, since ToApplicationDetails is private and reachable only through
 * toApplicationDetails.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument
import app.navigation.formargs.IdRes

internal class ApplicationDetailsNavigation {

    companion object Factory {
        /**
         * Carries only the action id, so its arguments are empty.
         */
        fun createDefaultAction(): NavDirections = ActionOnlyNavDirections(IdRes.actionDefault)

        fun toApplicationDetails(applicationInfo: ApplicationInfoArgument): NavDirections {
            return ToApplicationDetails(applicationInfo)
        }
    }

    private class ToApplicationDetails(private val applicationInfo: ApplicationInfoArgument) :
        NavDirections {
        override val actionId: Int = IdRes.actionToApplicationDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A fresh Bundle is built on each read. The check uses the declared type, not the
                // passed instance, so the branch is fixed per build; Parcelable wins if both
                // interfaces apply, and neither throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ApplicationInfoArgument::class.java)) {
                    result.putParcelable("applicationInfo", applicationInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ApplicationInfoArgument::class.java)) {
                    result.putSerializable("applicationInfo", applicationInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ApplicationInfoArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * Equality and hashCode depend only on applicationInfo, so two directions with equal
         * arguments are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            return this.applicationInfo == (other as ToApplicationDetails).applicationInfo
        }

        override fun hashCode(): Int {
            return applicationInfo.hashCode()
        }

        override fun toString(): String {
            return "ToApplicationDetails(applicationInfo=$applicationInfo)"
        }
    }
}
