/*
 * Hosts the chat screen in a fragment. It inflates a toolbar layout, and its compose view renders
 * ChatScreen with a view model built for the chatUuid navigation argument. The close menu item and
 * the screen's back and sales-leads callbacks are routed to the injected StateListener. Errors are
 * shown as snackbars on the fragment view.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import androidx.work.WorkManager
import errors.toErrorMessage as getErrorMessage
import java.time.Clock
import javax.inject.Inject
import app.resources2.StateListener
import app.util.ToolbarHost as NavigationHost
import app.util.sendBroadcastToPackage
import app.util.showViewSnackbar
import resources.R
import app.theme.AppTheme
import toolbarbinding.ToolbarLayoutBinding
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class ChatFragment : ChatFragmentBase() {

    private val args: ChatFragmentArgs by navArgs()
    /**
     * Created lazily on first access: extrasProducer gives the Hilt creation callback the chatUuid
     * argument and a clock in the system default zone.
     */
    private val viewModel by viewModels<ChatViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ChatViewModel.Factory> { factory ->
                factory.create(args.chatUuid, Clock.systemDefaultZone())
            }
        }
    )

    @Inject
    lateinit var chatNavigation: StateListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return ToolbarLayoutBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarLayoutBinding.bind(view).apply {
            // Any host activity that is not a ToolbarHost throws ClassCastException here.
            val toolbarHost = requireActivity() as NavigationHost
            toolbarHost.setupToolbar(toolbar)
            toolbar.setOnMenuItemClickListener { item -> onMenuItemClick(item) }

            // Set the composition strategy
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            composeView.setContent {
                AppTheme(false) {
                    val context = LocalContext.current
                    // remember keeps one WorkManager instance across recompositions, and it is
                    // passed to ChatScreen as workManager.
                    val dialogRouter = remember { WorkManager.getInstance(context) }!!
                    // Each callback is remembered with the objects it captures as keys, so a new
                    // lambda is made only when the fragment, context or view changes.
                    ChatScreen(
                        onBackToDashboard = remember(this@ChatFragment){
                            {
                                chatNavigation.onFinish()
                            }
                        },
                        onNavigateToSalesLeads = remember(context, this@ChatFragment) {
                            {
                                sendProfileStatusUpdate(context)
                            }
                        },
                        onError = remember(view, this@ChatFragment) {
                            {
                                showError(view, it)
                            }
                        },
                        viewModel = viewModel,
                        workManager = dialogRouter
                    )
                }
            }
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the close item is consumed, and returning false for every other item leaves it
            // to other handlers.
            R.id.menu_close -> {
                chatNavigation.onCancel()
                true
            }

            else -> false
        }
    }

    private fun showError(view: View, it: Throwable) {
        // The throwable is turned into an error message resolved against the fragment context;
        // requireContext throws if the fragment is detached when the error arrives.
        view.showViewSnackbar(
            it
                .getErrorMessage()
                .resolve(requireContext())
        )
    }

    private fun sendProfileStatusUpdate(context: Context) {
        // The intent carries only an action string and is sent before onToggle(true) is called.
        context.sendBroadcastToPackage(Intent("ACTION_PROFILE_STATUS_UPDATED"))
        chatNavigation.onToggle(true)
    }

}
