/*
 * Drives an automatic selfie capture screen. Face detector updates from the base fragment go to
 * SelfieAutoCaptureViewModel. Its side effects show or hide a progress dialog, show errors in a
 * snackbar, or open the preview screen with the capture result. A second view model,
 * IxvoViaViewModel, decides when capture starts, and two layout-change flows keep the instruction
 * views' visibility in step while the view lifecycle is at least started.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import af.SelfieAutoCaptureBinding
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.util.showIfAbsent
import app.util.showViewSnackbarDefaults
import ixvovia.IxvoViaViewModel
import app.error.IntegrityErrorMessages
import app.ui.dialog.CardDialogFragment
import app.common.navigateSafely
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.layoutChanges as changes
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioNavArgument
import capture.CaptureStep
import org.orbitmvi.orbit.viewmodel.observe
import detection.DetectedFace

internal class SelfieAutoCaptureFragment : SelfieAutoCaptureFragmentBase() {

    private val args by navArgs<SelfieAutoCaptureFragmentArgs>()
    private val captureViewModel by viewModels<IxvoViaViewModel>()
    private val viewModel by viewModels<SelfieAutoCaptureViewModel>()
    /**
     * Built on first use, so the same dialog instance is shown and later hidden by successive
     * OnProcessing effects.
     */
    private val dialogController by lazy {
        CardDialogFragment.create()
    }

    /**
     * Navigates to the selfie preview flow once an automatic capture has completed.
     */
    private fun navigateToPreview(result: SelfieAutoCaptureResult) = with(result) {
        // Combines the result's selfie files and scores with the loan id, liveness quality
        // threshold and capture configuration from this screen's own navigation arguments, so the
        // preview screen gets everything in one argument.
        findNavController().navigateSafely(
            direction = SelfieAutoCaptureNavigation.toSyvoRio(
                SyvoRioNavArgument(
                    loanUuid = args.selfieNavArg.loanUuid,
                    originalSelfieFile = originalSelfie,
                    fullFrontalSelfieFile = fullFrontalSelfie,
                    confidence = confidence,
                    passiveLivenessScore = passiveLivenessScore,
                    passiveLivenessQualityThreshold = args.selfieNavArg.passiveLivenessQualityThreshold,
                    faceAutoCaptureConfiguration = args.configuration,
                ),
            ),
        )
    }

    /**
     * Navigates back.
     */
    override fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Forwards every detector update to the automatic capture view model.
     */
    override fun onFaceDetected(detectedFace: DetectedFace) {
        viewModel.process(detectedFace)
    }

    /**
     * Capture step changes and the capture start are ignored here; only onFaceDetected feeds the
     * view model.
     */
    override fun onCaptureStepChanged(captureStepId: CaptureStep, detectedFace: DetectedFace) = Unit
    override fun onCaptureStarted() = Unit

    /**
     * Applies the automatic-capture visual state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SelfieAutoCaptureBinding.bind(view)
        // The success text is shown exactly when the instruction image has a drawable, checked
        // again on every layout change of the image.
        binding.instructionImage.changes()
            .onEach { binding.successText.isVisible = binding.instructionImage.drawable != null }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Reads successText's visibility as left by the flow above, so the message shows if either
        // the instruction text or the success text is visible.
        binding.instructionText.changes()
            .onEach { binding.instructionMessage.isVisible = binding.instructionText.isVisible || binding.successText.isVisible }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // startCapture runs on every emitted state whose isInitialized is true, not just the first
        // one.
        captureViewModel.observe(
            viewLifecycleOwner,
            state = { state ->
                if (state.isInitialized) {
                    startCapture()
                }
            },
        )
        // An OnError effect with a null message falls back to the generic integrity error string.
        viewModel.observe(
            viewLifecycleOwner,
            sideEffect = { effect ->
                when (effect) {
                    is SelfieAutoCaptureState.OnProcessing -> when {
                        effect.isProcessing -> dialogController.showIfAbsent(childFragmentManager)
                        else -> dialogController.hideProgress()
                    }
                    is SelfieAutoCaptureState.OnResult -> navigateToPreview(effect.result)
                    is SelfieAutoCaptureState.OnError -> view.showViewSnackbarDefaults(
                        message = effect.message ?: getString(IntegrityErrorMessages.genericError),
                    )
                }
            },
        )
    }
}
