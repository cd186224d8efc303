package application.form.state

import app.injection.ApplicationFormState

/**
 * A form state that carries the options of the form's menu; BaseMenuFragment rebuilds the menu
 * from each such state.
 */
interface OptionsMenuNavigator {
    val optionsMenu: ApplicationFormState.OptionsMenu
}
