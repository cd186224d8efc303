/*
 * Shows a Material3 snackbar with the app theme's shape, colours and text style, taking its
 * message and action from the given SnackbarData. An action button is added only when the data has
 * an action label, and it calls performAction.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun Snackbar(data: SnackbarData, modifier: Modifier = Modifier) {
    val actionLabel = data.visuals.actionLabel
    // If there is no label, action stays null, and the snackbar shows its message with no action
    // button.
    val action: (@Composable () -> Unit)? = actionLabel?.let { label ->
        @Composable {
            Box(
                modifier = Modifier.padding(end = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                AppTextButton(
                    onClick = data::performAction,
                    text = label,
                    color = AppTheme.colors.snackbarAction
                )
            }
        }
    }
    androidx.compose.material3.Snackbar(
        modifier = modifier.padding(16.dp),
        action = action,
        shape = AppTheme.shapes.snackbar,
        containerColor = AppTheme.colors.snackbarBackground
    ) {
        Text(
            text = data.visuals.message,
            style = AppTheme.typography.snackbarText
        )
    }
}
