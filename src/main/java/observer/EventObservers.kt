package observer

import androidx.fragment.app.Fragment
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents
import io.uniflow.core.flow.data.UIEvent

/**
 * Calls [onEvent] with each one-time event of [flow] while the fragment's view is at least STARTED.
 */
fun Fragment.observeEvent(flow: AndroidDataFlow, onEvent: (UIEvent) -> Unit) = onEvents(flow, onEvent)
