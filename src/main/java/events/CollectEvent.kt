package events

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * Hands each one-off event of [viewModel] to [onEvent] while the fragment's view is started.
 */
fun Fragment.collectEvent(viewModel: BaseViewModel<*>, onEvent: (Any) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect { onEvent(it) }
        }
    }
}
