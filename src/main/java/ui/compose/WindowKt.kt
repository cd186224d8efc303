/*
 * Finds the Window behind the current composition, preferring an enclosing Compose dialog's window
 * and otherwise unwrapping the view's context down to its Activity.
 */
package ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

private fun findActivityWindow(context: Context): Window? {
    var current = context
    while (true) {
        // Activity is checked before ContextWrapper because every Activity is also a
        // ContextWrapper; a chain that ends without an Activity gives null.
        when (current) {
            is Activity -> return current.window
            is ContextWrapper -> current = current.baseContext
            else -> return null
        }
    }
}

// Inside a Compose dialog the dialog's own window wins over the hosting activity's.
@Composable
fun findWindow(): Window? =
    (LocalView.current.parent as? DialogWindowProvider)?.window
        ?: findActivityWindow(LocalView.current.context)
