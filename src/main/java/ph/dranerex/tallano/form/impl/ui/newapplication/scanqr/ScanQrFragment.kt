/*
 * Scans QR codes with the camera and passes each decoded text to ScanQrViewModel, then reacts to
 * the events the view model sends back through handleEvent. Scanning starts only after camera
 * permission is granted. It restarts when a MessageDialog result arrives or the error snackbar's
 * retry is tapped, and each restart cancels the previous scan job. A found contract fills the
 * scanner card and opens application details one second later. Invalid codes and errors show a
 * dialog or snackbar, and most of them are reported to analytics.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.PermissionRequester
import app.common.navigateSafely
import app.injection.UiState
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbar
import analytics.errors.reportApiError
import binding3.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import errors.ErrorMessages
import events.EventSink
import app.injection.UiState as FormEvent
import fragment.DefaultDialogSetup
import fragment.MessageDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navutil.findNavControllerOrNull
import ph.dranerex.tallano.form.impl.databinding.FragmentFormScanQrBinding
import app.ui.binding2.ScannerCardBinding
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument
import resources.StringIds

class ScanQrFragment : BaseFormFragment() {

    private val binding by viewBinding(FragmentFormScanQrBinding::bind)

    /**
     * Lazy, so every OnLoading event shows or hides the same dialog instance; showIfAbsent keeps
     * it from being added twice.
     */
    private val loadingDialog: CardDialogFragment by lazy { CardDialogFragment.create() }

    /**
     * Kept so onDestroyView can dismiss the snackbar, which is anchored to a view of this layout.
     */
    private var snackbar: Snackbar? = null

    /**
     * Holds the running scan collector so scanQr can cancel it before starting another, keeping at
     * most one active.
     */
    private var scanJob: Job? = null

    override val viewModel: ScanQrViewModel by viewModels()

    private lateinit var permissionHelper: PermissionRequester

    /**
     * Must be assigned before any error event reaches handleEvent, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: EventSink

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate binds to this inflated root later instead of inflating a second
        // copy.
        return FragmentFormScanQrBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardBinding = ScannerCardBinding.bind(binding.qrScannerView)

        // Built per view; if CAMERA is denied, the default dialog is shown at most once through
        // showIfAbsent.
        permissionHelper =
            PermissionRequester(
                this,
                childFragmentManager,
                permissions = arrayOf(Manifest.permission.CAMERA),
                messageRes = StringIds.stringEighteen,
                onDenied = {
                    DefaultDialogSetup.getInstance().showIfAbsent(childFragmentManager)
                }
            )

        // The grant callback is the only place the first scan starts.
        permissionHelper.requestPermissions {
            scanQr(binding.qrScannerView)
        }

        cardBinding.searchByClaimCodeButton.debounceClick(viewLifecycleOwner) {
            findNavController().navigateSafely(ApplicationDetailsNavigation.createDefaultAction())
        }

        // A MessageDialog result restarts scanning, which resumes the scanner after a decode has
        // paused it.
        MessageDialog.registerDialogResult(viewLifecycleOwner, childFragmentManager, {
            scanQr(binding.qrScannerView)
        })
    }

    override fun onResume() {
        super.onResume()
        // Keeps the camera preview in step with the fragment lifecycle.
        binding.qrScannerView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.qrScannerView.pause()
    }

    override fun handleEvent(event: UiState) {
        // Rebinds the card views inside the scanner on every event rather than caching them.
        val cardBinding = ScannerCardBinding.bind(binding.qrScannerView)

        when (event) {
            is ScanQrResult.InvalidQr -> {
                MessageDialog.newInstance(
                    getString(StringIds.errorTitle), getString(StringIds.errorMessage)
                )
                    .showIfAbsent(childFragmentManager)
            }
            is FormEvent.OnLoading -> {
                if (event.shown) {
                    loadingDialog.showIfAbsent(childFragmentManager)
                } else {
                    loadingDialog.hideProgress()
                }
            }
            is ScanQrResult.OnContractFound -> {
                // Disables manual search so the user cannot start another navigation during the
                // one-second delay below.
                cardBinding.searchByClaimCodeButton.isEnabled = false
                cardBinding.statusText.text = getString(StringIds.claimCodeStatus)
                cardBinding.claimCodeCardView.visibility = View.VISIBLE
                cardBinding.titleText.text = getString(
                    StringIds.claimCodeFormat,
                    event.contractInfo.claimCode
                )
                loadingDialog.hideProgress()

                // view is read again when the runnable fires, so if the view has been destroyed
                // within the 1000 ms, the navigation is skipped.
                view?.postDelayed({
                    view?.findNavControllerOrNull()?.navigate(
                        ApplicationDetailsNavigation.toApplicationDetails(
                            ApplicationInfoArgument(
                                event.contractInfo.loanUuid,
                                event.contractInfo.contractNumber,
                                event.contractInfo.claimCode
                            )
                        )
                    )
                }, 1000)
            }
            is FormEvent.OnInvalidStatus -> {
                showErrorDialog(event.title, event.message, event.error)
            }
            is FormEvent.OnError -> {
                showErrorDialog(event.title, event.message, event.error)
            }
            is UiState.ErrorState -> {
                // The throwable may be null; ErrorMessages turns it into a resource resolved
                // against the current context.
                val resource = ErrorMessages.getErrorMessage(event.errorInfo?.throwable)
                analytics.reportApiError(event.errorInfo?.throwable, null)
                // The action rescans only when isReady() allows it.
                snackbar = view?.showViewSnackbar(
                    message = resource.resolve(requireContext()),
                    anchor = cardBinding.searchByClaimCodeButton,
                    actionText = getString(StringIds.retry),
                    action = {
                    if (isReady()) {
                        scanQr(binding.qrScannerView)
                    }
                })
            }

            is FormEvent.OnMaintenance -> {
                // Maintenance is reported here, and the base class still decides how to show it.
                analytics.reportApiError(event.error, null)
                super.handleEvent(event)
            }
            else -> {
                super.handleEvent(event)
            }
        }
    }

    companion object

    private fun scanQr(view: DecoratedBarcodeView) {
        // Each decoded result pauses the view, so it must be resumed before decoding again.
        binding.qrScannerView.resume()

        scanJob?.cancel()
        scanJob = viewLifecycleOwner.lifecycleScope.launch {
            callbackFlow {
                // trySend does not suspend, which suits the scanner's callback.
                view.decodeContinuous { result -> trySend(result) }
                // callbackFlow needs awaitClose to stay open. The flow lasts until the collecting
                // coroutine is cancelled, which happens when scanning restarts or the view
                // lifecycle ends.
                awaitClose { channel.close() }
            }.collectLatest { result ->
                with(binding) {
                    // Pausing stops further decodes until scanQr runs again; collectLatest cancels
                    // the previous result's block if a new result arrives first.
                    qrScannerView.pause()
                    viewModel.processQr(result.text)
                }
            }
        }
    }

    private fun showErrorDialog(title: String?, message: String, error: Throwable?) {
        // Shared by OnInvalidStatus and OnError; the dialog's result later restarts scanning
        // through registerDialogResult.
        analytics.reportApiError(error, null)
        MessageDialog.newInstance(title, message).showIfAbsent(childFragmentManager)
    }
}
