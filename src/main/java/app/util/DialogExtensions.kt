/*
 * Holds Activity helpers that show one-button and two-button alert dialogs, send the user to the
 * home screen, and check whether the activity is still usable. Both dialog helpers do nothing when
 * the activity is finishing. Each button runs its action first and then dismisses the dialog.
 */
package app.util

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import core.R
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder

fun Activity.showMessageDialog(
    @StringRes titleRes: Int? = null,
    message: String,
    cancelable: Boolean = false,
    @StringRes buttonType: Int = R.string.dialog_positive,
    positiveButtonAction: () -> Unit = {}
) {
    // Only isFinishing is checked here; unlike isAlive, this check does not cover a destroyed
    // activity.
    if (!isFinishing) {
        DialogBuilder(this).apply {
            if (titleRes != null) setTitle(titleRes)
            setMessage(message)
            setCancelable(cancelable)
            // The caller's action runs before the dismiss, so it sees the dialog still open.
            setPositiveButton(buttonType) { d, _ ->
                positiveButtonAction()
                d.dismiss()
            }
        }.show()
    }
}

fun Activity.exitToHome() {
    Intent(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
        // NEW_TASK is required to start the launcher from here. finishAffinity then closes this
        // activity and the activities below it that share its affinity in the task.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }.also {
        startActivity(it)
        finishAffinity()
    }
}

fun Activity.isAlive(): Boolean {
    return !isFinishing && !isDestroyed
}

/**
 * The default button texts are the literals "OK" and "Cancel", not string resources.
 */
fun Activity.showConfirmDialog(
    title: String,
    message: String,
    cancelable: Boolean = true,
    positiveButtonText: String = "OK",
    negativeButtonText: String = "Cancel",
    positiveButtonAction: () -> Unit
) {
    if (!isFinishing) {
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(cancelable)
            setPositiveButton(positiveButtonText) { d, _ ->
                positiveButtonAction.invoke()
                d.dismiss()
            }
            // The negative button only dismisses the dialog; it runs no caller action.
            setNegativeButton(negativeButtonText) { d, _ ->
                d.dismiss()
            }
        }.create().show()
    }
}
