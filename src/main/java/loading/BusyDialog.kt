package loading

import androidx.compose.runtime.Composable
import progress.ProgressStyle

/**
 * Blocks the screen while work runs: a plain spinner dialog, or a spinner over a dimmed scrim.
 */
@Composable
fun BusyDialog(style: ProgressStyle = ProgressStyle.Default) {
    when (style) {
        ProgressStyle.Default -> LoadingDialog()
        ProgressStyle.Overlay -> LoadingOverlay()
    }
}
