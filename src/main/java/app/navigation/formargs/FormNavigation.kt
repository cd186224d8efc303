package app.navigation.formargs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Each action carries no arguments; its target is set by the action id.
 */
class FormNavigation {
    companion object {
        public fun confirmAction(): NavDirections = ActionOnlyNavDirections(R.id.action_confirm)

        public fun cancelAction(): NavDirections = ActionOnlyNavDirections(R.id.action_cancel)
    }
}
