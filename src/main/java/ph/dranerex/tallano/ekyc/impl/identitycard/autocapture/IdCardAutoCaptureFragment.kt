/*
 * Runs the identity card auto-capture screen: the base class drives the camera and calls back
 * here, and each captured result goes to the view model for processing and submission. The view
 * model's states return through one collector tied to the view lifecycle. An error shows a
 * snackbar whose retry resumes capture, a processing state shows or hides the dialog, and a result
 * is handed to the result contract before the screen navigates up. The success text appears on
 * capture and is hidden again on error or retry.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dortelin.ColorResources as ColorState
import app.valvono.DocumentDetection
import app.valvono.R
import ekyc.result.EkycResultContract
import lifecycle.collectLifecycle
import dagger.hilt.android.lifecycle.withCreationCallback as withFactory
import dortelin.ColorResources
import app.ui.R as UiR
import app.ui.dialog.CardDialogFragment as ProcessingDialog
import reactivecircus.flowbinding.android.widget.textChanges
import app.ui.util.showIfAbsent
import app.util.getColorCompat
import app.util.showSnackbar
import binding3.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import errors.toTextResource
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.ekyc.impl.databinding.FragmentDocumentAutoCaptureBinding

class IdCardAutoCaptureFragment : IdCardAutoCaptureFragmentBase() {

    @Inject
    lateinit var ekycResultContract: EkycResultContract

    private val navArgs by navArgs<IdCardAutoCaptureFragmentArgs>()

    /**
     * The view model comes from its injected factory, which is given the card argument from the
     * navigation arguments, so it works on the card this screen was opened for.
     */
    private val viewModel by viewModels<IdCardAutoCaptureViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withFactory { factory: IdCardAutoCaptureViewModel.Factory ->
                factory.create(navArgs.idCardNavArg)
            }
        }
    )

    private val binding by viewBinding(FragmentDocumentAutoCaptureBinding::bind)

    /**
     * Created lazily once and then reused, so every processing state acts on the same dialog
     * instance.
     */
    private val autoCaptureController: ProcessingDialog by lazy { ProcessingDialog.newInstance() }
    private var snackbar: Snackbar? = null

    override fun onCandidateSelectionStarted() {
    }

    /**
     * The success text appears at once, while the outcome of processing arrives later through the
     * view model's states.
     */
    override fun onCaptured(result: DocumentAutoCaptureResult) {
        binding.successText.isVisible = true
        viewModel.processAndSubmit(result)
    }

    override fun onDocumentDetected(detection: DocumentDetection) {
    }

    override fun onStopped() {
    }

    /**
     * Without camera access capture cannot run, so the screen goes straight back.
     */
    override fun onCameraPermissionDenied() {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is kept only so it can be dismissed here, which stops it from outliving the
        // view whose binding its retry action touches.
        snackbar?.dismiss()
        snackbar = null
    }

    private fun restartAutoCapture() {
        // Retry is fired from a snackbar action, so it first checks that the fragment is still
        // attached before it uses the binding and resumes capture.
        if (isAdded) {
            binding.successText.isVisible = false
            resumeCapture()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Capture starts as soon as the view exists; later retries resume it through
        // restartAutoCapture.
        resumeCapture()

        // Highlights the instruction while it asks for a plain background.
        binding.instruction.textChanges()
            .onEach {
                // The current text is compared with the resource string on every change, so any
                // other instruction goes back to the normal color.
                binding.instruction.setTextColor(
                    binding.instruction.context.getColorCompat(
                        when (binding.instruction.text) {
                            getString(R.string.place_document_on_a_plain_background) -> ColorState.HINT
                            else -> ColorResources.TEXT
                        }
                    )
                )
            }
            .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.collectLifecycle(viewLifecycleOwner) { state ->
            when (state) {
                is ProcessState.ErrorState -> {
                    // Each error overwrites the stored reference, so onDestroyView dismisses the
                    // newest snackbar.
                    snackbar = view.showSnackbar(
                        message = state.error.toTextResource().resolve(context = requireContext()),
                        actionText = getString(UiR.string.retry),
                        onAction = ::restartAutoCapture,
                    )
                    binding.successText.isVisible = false
                }
                is ProcessState.ProcessingState -> {
                    // A true flag shows the dialog only if it is not already present; a false flag
                    // calls hideProgress on the same instance.
                    if (state.isProcessing) {
                        autoCaptureController.showIfAbsent(childFragmentManager)
                    } else {
                        autoCaptureController.hideProgress()
                    }
                }
                is ProcessState.ResultState -> {
                    // Fields map onto submitResult: value becomes the card number and previewFile
                    // becomes the front image.
                    with(state.result) {
                        submitResult(
                            expirationDate = expirationDate,
                            frontImage = previewFile,
                            idCardNumber = value,
                            dmsUuid = dmsUuid,
                            fileId = fileId,
                        )
                    }
                }
            }
        }
    }

    private fun submitResult(
        expirationDate: LocalDate?,
        idCardNumber: String?,
        dmsUuid: String,
        fileId: String,
        frontImage: File,
    ) {
        // The result is launched with this fragment first, and only then does navigateUp leave the
        // screen.
        ekycResultContract.launch(
            fragment = this,
            result = EkycResult.IdentityCard(
                expirationDate = expirationDate,
                file = frontImage,
                value = idCardNumber,
                dmsUuid = dmsUuid,
                fileId = fileId,
            )
        )
        findNavController().navigateUp()
    }
}
