/*
 * Hosts the Compose marketing QR screen and builds its view model through an assisted Hilt
 * factory, using the session id from the navigation arguments. The confirm callback passes the
 * typed mobile number to the view model, and results come back as events in onUiEvent. There they
 * become an activity snackbar with back navigation, a loading dialog, or an error snackbar.
 */
package ph.dranerex.tallano.form.impl.ui.marketingqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.navArgs
import app.common.R as CommonR
import errors.ErrorMessages
import app.injection.UiState
import app.theme.AppTheme
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import app.util.showActivitySnackbar
import app.util.showViewSnackbarDefaults
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.lifecycle.withCreationCallback
import ph.dranerex.tallano.core.util.TextResource

class MarketingQrFragment : BaseCardFragment() {

    private var snackbar: Snackbar? = null

    private val args: MarketingQrFragmentArgs by navArgs()

    // Dialog shown and dismissed by loading events.
    private val component: CardDialogFragment by lazy {
        // Being lazy, one instance is reused, so every show and dismiss targets the same dialog.
        CardDialogFragment.newInstance()
    }

    /**
     * The creation callback gives the assisted factory the session id, so the view model is
     * created for that session.
     */
    private val fragmentViewModel: MarketingQrViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MarketingQrViewModel.Factory> { factory ->
                factory.create(args.sessionId)
            }
        }
    )

    override val flow: MarketingQrViewModel get() = fragmentViewModel

    fun provideViewModel(): MarketingQrViewModel {
        return fragmentViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            AppTheme(false) {
                val context = requireContext()
                val qrBitmap = context.createQrBitmap()

                MarketingQrScreen(
                    qrBitmap = qrBitmap,
                    onConfirm = { mobileNumber ->
                        provideViewModel().confirm(mobileNumber)
                    },
                    onBackToDashboard = {
                        applicationNavigation.navigateBack()
                    }
                )
            }
        }
    }

    override fun onUiEvent(event: UiState) {
        when (event) {
            is MarketingQrEvent.OnConfirmed -> {
                // A null message becomes empty text; the snackbar goes through the activity before
                // navigateBack leaves this screen.
                requireActivity().showActivitySnackbar(
                    message = event.message ?: "",
                    actionText = getString(CommonR.string.success_snackbar_action)
                )
                applicationNavigation.navigateBack()
            }

            is UiState.OnLoading -> {
                // True shows the dialog only if it is not already present; false dismisses it.
                if (event.shown) {
                    component.showIfAbsent(childFragmentManager)
                } else {
                    component.dismiss()
                }
            }

            is UiState.OnError -> {
                // When the view is null, no snackbar is shown and the field is set to null.
                snackbar = view?.let { view ->
                    view.showViewSnackbarDefaults(
                        message = event.message,
                        actionLabel = getString(CommonR.string.error_snackbar_action)
                    )
                }
            }

            is UiState.ErrorState -> {
                // The throwable is null when errorInfo is missing, and it is mapped to a text
                // resource that is resolved with the context.
                val resource: TextResource = ErrorMessages.getErrorMessage(event.errorInfo?.throwable)
                snackbar = view?.let { view ->
                    view.showViewSnackbarDefaults(
                        message = resource.resolve(context = requireContext()),
                        actionLabel = getString(CommonR.string.error_snackbar_action)
                    )
                }
            }

            else -> {
                // Events not handled here are passed to the base class.
                super.onUiEvent(event)
            }
        }
    }
}
