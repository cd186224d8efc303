package module

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of the navigation graph.
 */
class NavGraphDirections private constructor() {
    companion object {
        fun toBackAction(): NavDirections = ActionOnlyNavDirections(R.id.toBackAction)
    }
}
