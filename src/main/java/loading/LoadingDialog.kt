package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.CircularProgressIndicator

/**
 * Blocking loading dialog: back presses and outside taps cannot close it, so it stays until it
 * leaves composition. Shows the app's spinner unless other [content] is given.
 */
@Composable
fun LoadingDialog(content: @Composable () -> Unit = { CircularProgressIndicator() }) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        content = content,
    )
}
