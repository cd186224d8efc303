package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import kotlinx.coroutines.launch

/**
 * Calls [onEvent] with each one-time event of [flow] while the fragment's view is at least STARTED.
 */
fun Fragment.observeEvent(flow: AndroidDataFlow, onEvent: (UIEvent) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.eventFlow.collect { onEvent(it) }
        }
    }
}
