package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * Calls [onChanged] with each state of [flow] while the fragment's view is at least STARTED.
 */
fun Fragment.observeState(flow: AndroidDataFlow, onChanged: (UIState) -> Unit) {
    observeState(viewLifecycleOwner, flow, onChanged)
}

/**
 * Calls [onChanged] with each state of [flow] of type [S] while [owner] is at least STARTED.
 */
inline fun <reified S : UIState> observeState(
    owner: LifecycleOwner,
    flow: AndroidDataFlow,
    crossinline onChanged: (S) -> Unit,
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.stateFlow.collect { if (it is S) onChanged(it) }
        }
    }
}

/**
 * Calls [onChanged] with each data state of [viewModel] (none before the first) while the
 * fragment's view is at least STARTED.
 */
fun <S : Any> Fragment.observeState(viewModel: BaseViewModel<S>, onChanged: (S) -> Unit) {
    observeState(viewLifecycleOwner, viewModel, onChanged)
}

/**
 * Calls [onChanged] with each data state of [viewModel] while [owner] is at least STARTED.
 */
fun <S : Any> observeState(owner: LifecycleOwner, viewModel: BaseViewModel<S>, onChanged: (S) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stateFlow.filterNotNull().collect { onChanged(it) }
        }
    }
}
