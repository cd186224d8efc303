/*
 * Keeps one TimeEntriesState per uiState and rebuilds it when uiState changes.
 */
package attendance.timeentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberTimeEntriesState(uiState: TimeEntriesUiState) = remember(uiState) {
    TimeEntriesState(uiState)
}
