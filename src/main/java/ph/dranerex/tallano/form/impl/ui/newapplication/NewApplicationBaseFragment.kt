package ph.dranerex.tallano.form.impl.ui.newapplication

import android.os.Bundle
import android.view.View
import app.dialog.MessageDialogFragment
import app.injection.UiState
import app.ui.HiltFragment
import app.ui.util.showIfAbsent
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.onEvents

/**
 * Base of the new-application screens (scan QR, search by claim code): a [HiltFragment] (each
 * screen's own base says which injector method it goes through) that hands each event of
 * [viewModel] to [handleEvent] while its view is started.
 */
abstract class NewApplicationBaseFragment : HiltFragment() {

    abstract val viewModel: AndroidDataFlow

    /**
     * Events the screen leaves to the base: a maintenance notice is shown in a message dialog;
     * the rest are ignored.
     */
    open fun handleEvent(event: UiState) {
        if (event is UiState.OnMaintenance) {
            MessageDialogFragment.newInstance(message = event.message).showIfAbsent(childFragmentManager)
        }
    }

    /** True while the fragment is added and its view exists. */
    fun isReady(): Boolean = isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onEvents(viewModel) { if (it is UiState) handleEvent(it) }
    }
}
