/*
 * Hosts the partners screen as a fragment whose layout is a toolbar plus a ComposeView.
 * onCreateView inflates the binding, and onViewCreated binds that same view again. It then hands
 * the toolbar to the hosting activity and fills the ComposeView with MyPartnersScreen, fed by a
 * fragment-scoped view model.
 */
package ph.dranerex.tallano.partners.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.theme.AppTheme as HcphTheme
import app.binding.ComposeToolbarBinding as MyPartnersBinding
import app.util.ToolbarHost as NavigationHost

class MyPartnersFragment : BasePartnersFragment() {

    private val viewModel by viewModels<MyPartnersViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MyPartnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = MyPartnersBinding.bind(view)
        // The hosting activity must implement NavigationHost, otherwise this cast throws.
        val toolbarHost = activity as NavigationHost
        toolbarHost.setupToolbar(binding.toolbar)

        // Ties disposal of the composition to the view's lifecycle, so the UI is released when the
        // fragment's view is destroyed.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.composeView.setContent {
            HcphTheme(false) {
                Surface(Modifier.fillMaxSize()) {
                    MyPartnersScreen(viewModel)
                }
            }
        }
    }
}
