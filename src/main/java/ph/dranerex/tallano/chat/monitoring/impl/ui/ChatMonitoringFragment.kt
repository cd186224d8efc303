/*
 * Hosts the chat monitoring screen. The fragment inflates a toolbar-plus-Compose layout, gives the
 * toolbar to the activity, and draws MonitoringScreen in a fixed light theme. The view model is
 * created lazily through an assisted factory, using the status filter from the navigation
 * arguments.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.lifecycle.withCreationCallback

import app.binding.ComposeToolbarBinding as ChatMonitoringBinding

import app.chat.navigation.ChatMonitoringArgs

import app.util.ToolbarHost as NavigationHost

import app.theme.AppTheme

internal class ChatMonitoringFragment : ChatMonitoringFragmentBase() {

    private val args by navArgs<ChatMonitoringArgs>()

    /**
     * The creation callback passes the filter from navArgs to the factory, so args are read only
     * when the view model is first used.
     */
    private val viewModel by viewModels<ChatMonitoringViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: ChatMonitoringViewModel.Factory ->
                factory.create(statusFilter = args.statusFilter)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = ChatMonitoringBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the root returned by onCreateView. The cast throws if the host activity is not a
        // NavigationHost.
        val binding = ChatMonitoringBinding.bind(view)
        (activity as NavigationHost).setupToolbar(binding.toolbar)

        binding.composeView.apply {
            // Ties the composition to the fragment's view, so it is disposed when the view is
            // destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(darkTheme = false) {
                    MonitoringScreen(viewModel)
                }
            }
        }
    }
}
