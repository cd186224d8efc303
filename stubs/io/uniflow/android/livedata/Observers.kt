// Stand-in for uniflow's Android observers (io.uniflow:uniflow-android, not served). Written from
// the caller: a fragment calls onEvents(dataFlow, handler) in onViewCreated; the handler gets each
// event of the data flow while the fragment's view is at least STARTED.
package io.uniflow.android.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import kotlinx.coroutines.launch

fun Fragment.onEvents(dataFlow: AndroidDataFlow, handleEvents: (UIEvent) -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            dataFlow.eventFlow.collect { handleEvents(it) }
        }
    }
}
