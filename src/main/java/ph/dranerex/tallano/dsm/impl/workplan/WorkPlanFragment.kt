/*
 * Displays a toolbar-only layout and passes its toolbar to the hosting activity for setup once the
 * view is created.
 */
package ph.dranerex.tallano.dsm.impl.workplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ToolbarBinding
import app.util.ToolbarHost as NavigationHost

class WorkPlanFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-binds the view from onCreateView, since no binding is stored in a field; the cast
        // below throws unless the host activity implements the toolbar host type.
        val binding = ToolbarBinding.bind(view)

        (activity as NavigationHost).setupToolbar(binding.toolbar)
    }

}
