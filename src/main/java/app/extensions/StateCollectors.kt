package app.extensions

import androidx.fragment.app.Fragment
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState

/**
 * Calls [onChanged] with each state of [flow] of type [S] while the fragment's view is at least
 * STARTED.
 */
inline fun <reified S : UIState> Fragment.collectState(
    flow: AndroidDataFlow,
    crossinline onChanged: (S) -> Unit,
) = observer.observeState<S>(viewLifecycleOwner, flow) { onChanged(it) }
