package collectors

import androidx.fragment.app.Fragment
import app.injection.UiState
import base.BaseState
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents
import observer.observeState

/** Hands each data state of [flow] to [onState] while the view is at least STARTED. */
fun Fragment.collectState(flow: AndroidDataFlow, onState: (BaseState) -> Unit) =
    observeState<BaseState>(viewLifecycleOwner, flow) { onState(it) }

/** Hands each one-off UI state of [flow] (loading, errors ...) to [onEvent]. */
fun Fragment.collectEvents(flow: AndroidDataFlow, onEvent: (UiState) -> Unit) =
    onEvents(flow) { if (it is UiState) onEvent(it) }
