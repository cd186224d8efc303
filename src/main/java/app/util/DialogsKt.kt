/*
 * Extension functions show an alert dialog from a fragment and do nothing when the fragment has no
 * context. showConfirmDialog takes ready strings, while showAlertDialog takes resource ids and
 * falls back to Strings.defaultMessage when no message id is given. In both, the positive button
 * dismisses the dialog before running the caller's action.
 */
package app.util

import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import androidx.fragment.app.Fragment
import resources.Strings

/**
 * Show dialog with a positive button
 */
fun Fragment.showConfirmDialog(
    title: String? = null,
    message: String? = null,
    cancelable: Boolean = false,
    positiveButtonText: String = getString(Strings.positiveButton),
    positiveButtonAction: () -> Unit = {}
) {
    // A fragment that is not attached returns null here, so no dialog is built or shown.
    context?.let {
        DialogBuilder(it).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(cancelable)
            setPositiveButton(positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                positiveButtonAction()
            }
        }.create().show()
    }
}

/**
 * alert dialog with positive button and optional negative button
 */
fun Fragment.showAlertDialog(
    titleRes: Int? = null,
    messageRes: Int? = null,
    cancelable: Boolean = false,
    positiveButtonTextRes: Int = Strings.positiveButton,
    negativeButtonTextRes: Int? = null,
    positiveButtonAction: () -> Unit = {}
) {
    context?.let {
        DialogBuilder(it).apply {
            titleRes?.let { setTitle(getString(it)) }
            setMessage(messageRes ?: Strings.defaultMessage)
            setCancelable(cancelable)
            setPositiveButton(positiveButtonTextRes) { dialog,  _ ->
                dialog.dismiss()
                positiveButtonAction()
            }
            // The negative button is added only when a label id is passed, and it only dismisses
            // the dialog.
            negativeButtonTextRes?.let { negativeRes ->
                setNegativeButton(negativeRes) { dialog, _ -> dialog.dismiss() }
            }
        }.create().show()
    }
}
