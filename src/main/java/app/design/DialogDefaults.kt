package app.design

import androidx.compose.ui.window.DialogProperties

object DialogDefaults {
    /** Blocking dialogs: back presses and outside taps leave them open. */
    val properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
}
