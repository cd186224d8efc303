package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Collects the flow only while the composition's lifecycle is at least STARTED. */
@Composable
fun <T> StateFlow<T>.collectWithLifecycle(): State<T> = collectAsStateWithLifecycle()
