/*
 * Shows snackbars queued on a SnackbarHostState. Each one has padded message text and, when its
 * data carries an action label, a text button in the app's snackbar action colour.
 */
package tallano.designsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TallanoColors

@Composable
fun TallanoSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) = SnackbarHost(
    modifier = modifier,
    hostState = hostState,
) {
    // Copied into a local so the null check below smart-casts it for Text.
    val actionLabel = it.actionLabel
    val actionComposable: (@Composable () -> Unit)? = if (actionLabel != null) {
        @Composable {
            // Tapping calls performAction, which ends the pending showSnackbar call with
            // ActionPerformed.
            TextButton(
                onClick = { it.performAction() },
                colors = ButtonDefaults.textButtonColors(contentColor = TallanoColors.snackbarAction),
            ) {
                Text(actionLabel)
            }
        }
    } else {
        // A null action leaves the Snackbar without an action slot.
        null
    }

    Snackbar(
        modifier = modifier.padding(12.dp),
        action = actionComposable,
    ) {
        Text(
            text = it.message,
            modifier = Modifier.padding(vertical = 12.dp),
        )
    }
}
