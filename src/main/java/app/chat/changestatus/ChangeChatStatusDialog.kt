/*
 * Shows a Compose dialog for changing a chat profile status. newInstance stores the starting
 * ProfileStatus in the arguments, and onCreateView reads it back and hands it, with the view
 * model, to ChangeChatStatusScreen. On success the dialog dismisses itself and passes the new
 * status to sendResult. On error it shows an ErrorDialogFragment in childFragmentManager. The
 * listener registered in onViewCreated closes this dialog whenever that error dialog returns its
 * result.
 */
package app.chat.changestatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.theme.AppTheme
import app.ui.compose.composeView
import app.ui.dialog.ErrorDialogFragment
import app.ui.util.FragmentResultContract
import app.ui.util.showIfAbsent
import errors.ErrorMessages
import ph.dranerex.tallano.common.data.entities.ProfileStatus

class ChangeChatStatusDialog : BaseDialogFragment() {

    private val viewModel by viewModels<ChangeChatStatusViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            AppTheme(false) {
                // The status argument must have been set through newInstance; if it is missing,
                // the !! throws while the view is being built.
                ChangeChatStatusScreen(
                    onError = { error ->
                        ErrorDialogFragment.newInstance(
                            message = ErrorMessages.getErrorMessage(error).resolve(requireContext())
                        ).showIfAbsent(childFragmentManager)
                    },
                    onStatusUpdateSuccess = { profileStatus ->
                        dismiss()
                        sendResult(this@ChangeChatStatusDialog, profileStatus)
                    },
                    viewModel = viewModel,
                    status = BundleCompat.getParcelable(
                        requireArguments(),
                        "ARGUMENT_PROFILE_STATUS",
                        ProfileStatus::class.java
                    )!!
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the listener is tied to viewLifecycleOwner, it lives only as long as this view,
        // so any error result ends the whole dialog.
        ErrorDialogFragment.registerDialogResult(
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager,
            listener = { dismiss() }
        )
    }

    companion object : FragmentResultContract<ProfileStatus> {
        fun newInstance(profileStatus: ProfileStatus): ChangeChatStatusDialog {
            return ChangeChatStatusDialog().apply {
                // This key must match the one read in onCreateView.
                arguments = bundleOf(
                    "ARGUMENT_PROFILE_STATUS" to profileStatus
                )
            }
        }
    }
}
