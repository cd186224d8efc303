package app.ui.util

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.MessageDialogFragment
import labels.ButtonType
import resources.StringIds

/**
 * Extension function to show a message dialog fragment from an Activity.
 *
 * Usage: Call from Activity to show a modal alert
 *
 *
 * @param title String? - dialog title
 * @param message String? - optional message to display
 * @param positiveButton String - button label
 * @param onPositiveButtonClick () -> Unit - called when positive button clicked
 */
fun AppCompatActivity.showAlertDialog(
        title: String? = getString(StringIds.alert),
        message: String? = null,
        positiveButton: String = getString(ButtonType.positive),
        onPositiveButtonClick: () -> Unit = {
        },
) {
    // The default title and button label are read from the activity's resources at each call; a
    // null title or message is passed through unchanged.
    val alertDialogFragment = MessageDialogFragment.Factory.newInstance(
        title = title,
        message = message,
        positiveText = positiveButton
    ).apply {
        setOnConfirm(onPositiveButtonClick)
    }

    alertDialogFragment.showIfAbsent(supportFragmentManager)

}
