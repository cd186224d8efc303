/*
 * Wraps the update-contract action id in navigation directions that carry no arguments, built
 * through the companion's create function.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.monitoring.IdRes

internal class UpdateContractDefaults {

    companion object Factory {

        fun create(): NavDirections {
            return ActionOnlyNavDirections(IdRes.updateContractAction)
        }

    }

}
