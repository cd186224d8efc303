/*
 * Builds the navigation directions that carry a nominated PIN to the confirm-PIN destination. The
 * companion's toConfirmPin wraps a ConfirmPinArgument in a private NavDirections. Its arguments
 * getter packs that value into a new Bundle under the key "confirmPinArgument" each time it is
 * read.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.security.impl.ui.pin.confirm.ConfirmPinArgument
import res.R

internal class ConfirmPinNavigation {

    private data class ToConfirmPin(
        val confirmPinArgument: ConfirmPinArgument,
    ) : NavDirections {

        override val actionId: Int = R.id.goConfirmPin

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. A type that implements neither throws when arguments is
                // read, not when the directions are built.
                if (Parcelable::class.java.isAssignableFrom(ConfirmPinArgument::class.java)) {
                    result.putParcelable("confirmPinArgument", this.confirmPinArgument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmPinArgument::class.java)) {
                    result.putSerializable("confirmPinArgument", this.confirmPinArgument as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ConfirmPinArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {

        /**
         * This factory hides the private directions class, so callers see only NavDirections.
         */
        fun toConfirmPin(
            confirmPinArgument: ConfirmPinArgument,
        ): NavDirections = ToConfirmPin(confirmPinArgument = confirmPinArgument)
    }
}
