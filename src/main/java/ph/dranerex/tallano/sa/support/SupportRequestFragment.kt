/*
 * Shows a screen made only of the shared toolbar layout and hands its toolbar to the hosting
 * activity, which must implement NavigationHost or the cast throws ClassCastException.
 */
package ph.dranerex.tallano.sa.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding3.ToolbarBinding
import app.util.ToolbarHost as NavigationHost

class SupportRequestFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ToolbarBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind reuses the view already inflated in onCreateView instead of inflating a second
        // copy.
        val binding = ToolbarBinding.bind(view)
        (requireActivity() as NavigationHost).setupToolbar(binding.toolbar)
    }
}
