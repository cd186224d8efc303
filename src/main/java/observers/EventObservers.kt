package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.injection.UiState
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/** Each one-off event of [viewModel] while the fragment's view is at least STARTED. */
fun Fragment.observeEvents(viewModel: BaseViewModel<*>, onEvent: (Any) -> Unit) =
    observeEvents(viewLifecycleOwner, viewModel, onEvent)

/** Each one-off event of [viewModel] while [owner] is at least STARTED. */
fun observeEvents(owner: LifecycleOwner, viewModel: BaseViewModel<*>, onEvent: (Any) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect { onEvent(it) }
        }
    }
}

/** Each one-off UI state [flow] sends (loading, errors ...) while the fragment's view is at least STARTED. */
fun Fragment.observeEvents(flow: AndroidDataFlow, onEvent: (UiState) -> Unit) =
    onEvents(flow) { if (it is UiState) onEvent(it) }
