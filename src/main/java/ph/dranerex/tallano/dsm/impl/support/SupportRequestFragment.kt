/*
 * Shows a screen that holds only a toolbar. The layout is inflated in onCreateView, then re-bound
 * in onViewCreated so its toolbar can be handed to the host activity.
 */
package ph.dranerex.tallano.dsm.impl.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ToolbarBinding as SupportRequestBinding
import app.util.ToolbarHost as NavigationHost

class SupportRequestFragment : Fragment() {

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SupportRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding again from the view avoids keeping a binding field that would outlive the view.
        val binding = SupportRequestBinding.bind(view)

        // initialize toolbar
        val toolbarHost = activity as NavigationHost
        // This throws ClassCastException if the activity is not a toolbar host.
        toolbarHost.setupToolbar(binding.toolbar)
    }
    // endregion Lifecycle

}
