/*
 * Shows the live customer chat prompt as a bottom sheet drawn in Compose from the fragment's view
 * model, and reacts to that view model's one-off events by closing, moving to the customer chat,
 * or showing a snackbar on the host activity.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import compose.composeContent
import errors.ErrorMessages
import events.collectEvent
import app.theme.AppTheme
import app.injection.UiState
import app.util.sendBroadcastToPackage
import app.util.showActivitySnackbar

class LiveCustomerChatDialog : BaseBottomSheetDialogFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the screen and the event collector use the same
     * instance.
     */
    private val viewModel: LiveCustomerChatViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeContent {
        AppTheme(false) {
            LiveCustomerChatScreen(viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts once the view exists; the stream mixes LiveCustomerChatEvent values
        // with UiState.ErrorState.
        collectEvent(viewModel) { event ->
            when (event) {
                is LiveCustomerChatEvent.DismissDialog -> dismiss()
                is LiveCustomerChatEvent.NavigateToChatScreen -> {
                    // Navigates through this dialog's nav controller before dismissing, passing
                    // the chat id from the event.
                    findNavController().navigate(
                        ChatDirections.createAction(event.chatUuid),
                    )
                    // Lets other screens refresh the profile status.
                    context?.sendBroadcastToPackage(
                        Intent("ACTION_PROFILE_STATUS_UPDATED"),
                    )
                    // Closes the sheet only after the navigation and the broadcast have been
                    // issued.
                    dismiss()
                }
                is LiveCustomerChatEvent.ShowNoChatSession ->
                    requireActivity().showActivitySnackbar(
                        event.message,
                    )
                is LiveCustomerChatEvent.ShowExpiredSession ->
                    requireActivity().showActivitySnackbar(
                        event.message,
                    )

                is UiState.ErrorState -> requireActivity().showActivitySnackbar(
                    ErrorMessages.getErrorMessage(event.exception).resolve(requireContext()),
                )
            }
        }
    }
}
