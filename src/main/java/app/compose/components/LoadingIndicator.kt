package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.CircularProgressIndicator

/**
 * The app's loading spinner. A non-indeterminate indicator is drawn small, for inline use.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    isIndeterminate: Boolean = true,
) {
    CircularProgressIndicator(modifier = modifier, small = !isIndeterminate)
}
