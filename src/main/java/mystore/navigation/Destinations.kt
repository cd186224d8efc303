/*
 * Builds NavDirections for the my-store screens and the application form. The companion functions
 * are the entry points. The two private data classes pair an action id from DestinationIds with an
 * argument Bundle that is built each time arguments is read. myStore carries no arguments, so it
 * uses ActionOnlyNavDirections.
 */
package mystore.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.application.base.navigation.FormStartDestination

class Destinations {

    companion object {

        /**
         * tutorial and applicationForm are internal, so only this module can build them, while
         * myStore is public.
         */
        internal fun tutorial(isTutorial: Boolean): NavDirections = DestinationMyStore(isTutorial = isTutorial)

        internal fun applicationForm(startDestination: FormStartDestination): NavDirections = ToApplicationForm(startDestination = startDestination)

        fun myStore(): NavDirections = ActionOnlyNavDirections(DestinationIds.MY_STORE)
    }

    private data class DestinationMyStore(private val isTutorial: Boolean = false) : NavDirections {

        override val actionId: Int = DestinationIds.MY_STORE_TUTORIAL

        /**
         * Each read returns a new Bundle, so a caller that changes it does not affect later
         * navigations.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isTutorial", this.isTutorial)
                return result
            }

        override fun toString(): String {
            return "DestinationMyStore(isTutorial=$isTutorial)"
        }
    }

    private data class ToApplicationForm(private val startDestination: FormStartDestination) : NavDirections {

        override val actionId: Int = DestinationIds.APPLICATION_FORM

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins if FormStartDestination implements both interfaces, and an enum
                // takes the Serializable branch because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(FormStartDestination::class.java)) {
                    result.putParcelable("startDestination", this.startDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FormStartDestination::class.java)) {
                    result.putSerializable("startDestination", this.startDestination as Serializable)
                } else {
                    // This is reached only if the type implements neither interface, and it throws
                    // when arguments is read, not when applicationForm builds the direction.
                    throw java.lang.UnsupportedOperationException(FormStartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String {
            return "ToApplicationForm(startDestination=$startDestination)"
        }
    }

}
