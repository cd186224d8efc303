package app.util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dialog.DialogBuilder

/**
 * Confirmation dialog with the alert icon, [titleRes] and [messageRes]. It always has a cancel
 * button; with [addPositive] it also gets a [positiveText] button that runs [onConfirm].
 */
fun Fragment.showConfirmDialogWithIcon(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    addPositive: Boolean = false,
    @StringRes positiveText: Int = android.R.string.ok,
    onConfirm: () -> Unit = {},
) {
    DialogBuilder(requireContext()).apply {
        setIcon(android.R.drawable.ic_dialog_alert)
        setTitle(titleRes)
        setMessage(messageRes)
        if (addPositive) setPositiveButton(positiveText) { _, _ -> onConfirm() }
        setNegativeButton(android.R.string.cancel, null)
    }.show()
}
