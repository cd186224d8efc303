package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.CircularProgressIndicator

/** The app's spinner in a dialog that stays while it is composed; [properties] decide how it can be left. */
@Composable
fun BusyDialog(properties: DialogProperties = DialogProperties()) {
    Dialog(onDismissRequest = {}, properties = properties) {
        CircularProgressIndicator()
    }
}
