/*
 * Shows a Compose dialog whose screen receives a view model and a WorkManager instance. When the
 * screen reports the status is available, the fragment sends ProfileStatus.Online through its
 * companion's result contract and then dismisses itself. A plain dismiss closes it without a
 * result, and errors appear as a snackbar on the host activity while the dialog stays open.
 */
package veldario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import app.ui.compose.composeView as createComposeView
import errors.ErrorMessages
import app.ui.util.FragmentResultContract
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import androidx.work.WorkManager
import app.util.showActivitySnackbar
import app.theme.AppTheme

/** Dialog asking whether the user is still busy. */
class VeldaRioDialog : BaseComposeFragment() {
    /**
     * The viewModels delegate creates the view model lazily and scopes it to this fragment, so it
     * survives configuration changes.
     */
    private val viewModel by viewModels<VeldaRioViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        createComposeView {
            AppTheme(false) {
                val context = LocalContext.current
                // remember keeps one WorkManager lookup across recompositions instead of repeating
                // it on each one.
                val dialogRouter = androidx.compose.runtime.remember {
                    WorkManager.getInstance(context)
                }!!
                VeldaRioScreen(
                    onStatusAvailable = {
                        VeldaRioDialog.sendResult(
                            this@VeldaRioDialog,
                            ProfileStatus.Online,
                        )
                        dismissSelf()
                    },
                    onDismiss = {
                        dismissSelf()
                    },
                    onError = { throwable ->
                        requireActivity().showActivitySnackbar(
                            ErrorMessages.getErrorMessage(throwable).resolve(context),
                        )
                    },
                    viewModel = viewModel,
                    workManager = dialogRouter,
                )
            }
        }

    /**
     * The companion is the factory and is also the contract passed to sendResult.
     */
    companion object : FragmentResultContract<ProfileStatus> {
        fun newInstance(): VeldaRioDialog = VeldaRioDialog()
    }
}
