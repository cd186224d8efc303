package app.navigation.formargs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Each action carries no arguments; its target is set by the action id.
 */
class FormNavigation {
    companion object {
        /** The form's navigation graph, which the form host inflates into its nested nav host. */
        @JvmField
        val NAV_GRAPH: Int = ph.dranerex.tallano.R.xml.form_nav_graph

        public fun confirmAction(): NavDirections = ActionOnlyNavDirections(R.id.action_confirm)

        public fun cancelAction(): NavDirections = ActionOnlyNavDirections(R.id.action_cancel)

        /** Opens the screen of the form menu's primary item (cancel application). */
        public fun toPrimary(): NavDirections = ActionOnlyNavDirections(R.id.action_form_menu_primary)

        /** Opens the screen of the form menu's secondary item (report internal code). */
        public fun toSecondary(): NavDirections = ActionOnlyNavDirections(R.id.action_form_menu_secondary)
    }
}
