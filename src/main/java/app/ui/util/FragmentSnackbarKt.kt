package app.ui.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.showViewSnackbar

/**
 * Shows [message] in a snackbar on the fragment's view. With [actionText] the snackbar gets a
 * button that only dismisses it. A null message shows an empty snackbar.
 */
fun Fragment.showSnackbar(message: String?, actionText: String? = null) {
    requireView().showViewSnackbar(message.orEmpty(), actionText = actionText)
}

/** Shows the dialog on [manager], tagged with its class name. */
fun DialogFragment.show(manager: FragmentManager) = show(manager, javaClass.name)
