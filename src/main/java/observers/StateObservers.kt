package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState
import viewmodel.BaseViewModel

/** Same as [observer.observeState]: each state of [flow] while the view is at least STARTED. */
fun Fragment.observeState(flow: AndroidDataFlow, onChanged: (UIState) -> Unit) =
    observer.observeState(viewLifecycleOwner, flow, onChanged)

/** Each state of [flow] of type [S] while [owner] is at least STARTED. */
inline fun <reified S : UIState> observeState(
    owner: LifecycleOwner,
    flow: AndroidDataFlow,
    crossinline onChanged: (S) -> Unit,
) = observer.observeState<S>(owner, flow) { onChanged(it) }

/** Each data state of [viewModel] while the view is at least STARTED. */
fun <S : Any> Fragment.observeState(viewModel: BaseViewModel<S>, onChanged: (S) -> Unit) =
    observer.observeState(viewLifecycleOwner, viewModel, onChanged)

/** Each data state of [viewModel] while [owner] is at least STARTED. */
fun <S : Any> observeState(owner: LifecycleOwner, viewModel: BaseViewModel<S>, onChanged: (S) -> Unit) =
    observer.observeState(owner, viewModel, onChanged)

/** Each data state of [viewModel] while [fragment]'s view is at least STARTED. */
@JvmName("observeStateOfView")
fun <S : Any> observeState(fragment: Fragment, viewModel: BaseViewModel<S>, onChanged: (S) -> Unit) =
    fragment.observeState(viewModel, onChanged)
