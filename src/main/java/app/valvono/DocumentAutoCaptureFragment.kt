/*
 * Hosts a camera preview that runs a document auto-capture analyzer and forwards its events to
 * subclasses through four abstract callbacks. The analyzer session is built lazily on first
 * access. Building it starts two collectors: one adds the overlays once the analyzer reports its
 * rectangles, and the other reacts to capture states. A start requested through resumeCapture
 * before the session exists is held in a flag and applied when the analyzer reports READY. The
 * configuration must be supplied as a serializable fragment argument before onCreate runs.
 */
package app.valvono

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.camera2.CameraConfig
import app.camera2.CameraPreviewFragment
import app.camera2.StartupStateMachine
import app.valvono.instruction.InstructionFormatter
import app.valvono.resources.R
import app.document.capture.AnalyzerConfiguration
import app.document.capture.CaptureOverlayController
import app.document.capture.DocumentAutoCapture
import app.document.capture.DocumentAutoCaptureAnalyzer
import app.document.capture.SydeVioState
import app.document.capture.DocumentOverlayController
import app.document.capture.InstructionBinder
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.image.ImageSize
import geometry.NormalizedRectangle
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

abstract class DocumentAutoCaptureFragment : CameraPreviewFragment() {

    /**
     * Set only in onCreate from the arguments, so the non-null assertions used later depend on
     * onCreate having succeeded first.
     */
    private var configuration: DocumentAutoCaptureConfiguration? = null

    /**
     * The Lazy is kept as a separate field so resumeCapture can ask isInitialized() without
     * building the session as a side effect.
     */
    private val sessionLazy = lazy { buildSession() }
    private val session: DocumentAutoCapture by sessionLazy

    private lateinit var contentView: ConstraintLayout
    private lateinit var instruction: InstructionBinder
    private lateinit var detectionLayer: DocumentOverlayController
    private lateinit var documentPlaceholder: CaptureOverlayController

    /**
     * Set when resumeCapture runs before the session exists. It is cleared once
     * startSessionIfPending acts on it after READY.
     */
    private var startPending = false
    private var stopPending = false
    /**
     * Gates the processing branch of the capture-state collector. States arriving while this is
     * false still handle READY and STOPPED, but skip the capture callbacks and view updates.
     */
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An argument that is missing or of the wrong type leaves configuration null, so the next
        // call throws IllegalArgumentException and the fragment fails during creation.
        readConfigurationArgument()
        requireConfiguration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.document_auto_capture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.content)
        instruction = InstructionBinder(
            requireContext(),
            view.findViewById(R.id.instruction),
            InstructionFormatter()
        )
    }

    override val cameraSettings: CameraConfig get() = configuration!!.cameraConfiguration

    /**
     * Reading either analysis property triggers buildSession, which needs previewView to have a
     * size and requireContext() to succeed.
     */
    override val analysisUseCase: ImageAnalysis.Analyzer get() = session

    override val analysisExecutor: Executor get() = session.executor

    /**
     * Resets capturing before a possible restart. If the session is not built yet, the start is
     * deferred rather than forcing the lazy build here.
     */
    fun resumeCapture() {
        capturing = false

        if (sessionLazy.isInitialized()) {
            startSession()
        } else {
            startPending = true
        }
    }

    /**
     * Captures the preview view's current width and height as the analyzer's preview size, so the
     * view must already be laid out when this first runs.
     */
    private fun buildSession(): DocumentAutoCapture {
        checkPreviewSize()

        val finalConfiguration = AnalyzerConfiguration(
            requireContext(),
            previewView.run { ImageSize(width, height) },
            configuration!!.cameraConfiguration.scaleType.cameraXScaleType,
            configuration!!.validationMode,
            configuration!!.qualityAttributeThresholds,
            configuration!!.isMrzReadingEnabled,
            lifecycleScope
        )

        val initializationStateMachine = StartupStateMachine()

        return DocumentAutoCaptureAnalyzer(
            initializationStateMachine,
            finalConfiguration.context,
            finalConfiguration.previewSize,
            finalConfiguration.scaleType,
            finalConfiguration.validationMode,
            finalConfiguration.qualityAttributeThresholds,
            finalConfiguration.isMrzReadingEnabled,
            finalConfiguration.mainCoroutineScope,
            Executors.newSingleThreadExecutor()
        ).apply {
            observeInitializationState(this)
            observeProcessingState(this)
        }
    }

    private fun observeInitializationState(sydeVio: DocumentAutoCapture) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sydeVio.analysisResults.collect { rectangles ->
                    rectangles ?: return@collect
                    if (::documentPlaceholder.isInitialized) return@collect

                    addDetectionLayerIfVisible(rectangles.visibleRectangle)
                    addDocumentPlaceholder(rectangles.placeholderInVisibleRectangle)
                    observePreviewStreamState(rectangles.placeholderRectangle)
                }
            }
        }
    }

    private fun observeProcessingState(sydeVio: DocumentAutoCapture) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sydeVio.captureState.collect { state ->
                    applyInitializationStateChange(state)

                    if (capturing.not()) return@collect

                    applyProcessingState(state)
                    // detectionLayer and documentPlaceholder are lateinit, so a processing state
                    // reaching this line before the first analysis result has added them would
                    // throw UninitializedPropertyAccessException.
                    updateViews(state)
                    state.detection?.let(::onDocumentDetected)
                }
            }
        }
    }

    private fun observePreviewStreamState(placeholderRectangle: NormalizedRectangle) {
        previewView.previewStreamState.observe(this) { streamState ->
            if (streamState == PreviewView.StreamState.STREAMING) {
                focusOnArea(placeholderRectangle)
            }
        }
    }

    private fun addDetectionLayerIfVisible(visibleRectangle: NormalizedRectangle) {
        if (configuration!!.isDetectionLayerVisible) addDetectionLayer(visibleRectangle)
    }

    private fun addDetectionLayer(visibleRectangle: NormalizedRectangle) {
        detectionLayer = DocumentOverlayController(
            requireContext(),
            configuration!!.cameraConfiguration.lensFacing,
            visibleRectangle
        )

        contentView.addView(
            detectionLayer.overlayView,
            contentView.indexOfChild(previewView) + 1
        )
    }

    private fun addDocumentPlaceholder(normalizedRectangle: NormalizedRectangle) {
        documentPlaceholder = CaptureOverlayController(
            requireContext(),
            normalizedRectangle
        )

        contentView.addView(
            documentPlaceholder.view,
            contentView.indexOfChild(instruction.instructionTextView)
        )
    }

    private fun applyInitializationStateChange(state: SydeVioState) {
        if (SydeVioState.CaptureEvent.READY in state.events) {
            releaseInitialization()
            // Each handled event is passed back to consumeEvent so that a later emission still
            // carrying it does not repeat the callback.
            session.consumeEvent(SydeVioState.CaptureEvent.READY)
        }

        if (SydeVioState.CaptureEvent.STOPPED in state.events) {
            onStopped()
            session.consumeEvent(SydeVioState.CaptureEvent.STOPPED)
        }
    }

    /**
     * Start is applied before stop, so if both flags are set the session is started and then
     * immediately stopped.
     */
    private fun releaseInitialization() {
        startSessionIfPending()
        stopSessionIfPending()
    }

    private fun startSession() {
        // Set before session.start() so that states emitted in response to the start already pass
        // the capturing gate.
        capturing = true
        session.start()
    }

    private fun startSessionIfPending() {
        if (startPending) {
            startSession()
            startPending = false
        }
    }

    private fun stopSessionIfPending() {
        if (stopPending) {
            session.stop()
            stopPending = false
        }
    }

    private fun updateViews(state: SydeVioState) {
        // Mirrors the check in addDetectionLayerIfVisible. When the layer is hidden,
        // detectionLayer is never assigned and must not be touched.
        if (configuration!!.isDetectionLayerVisible) detectionLayer.updateState(state)

        documentPlaceholder.updateState(state)
        instruction.update(state)
    }

    private fun applyProcessingState(state: SydeVioState) {
        if (SydeVioState.CaptureEvent.CANDIDATE_SELECTION_STARTED in state.events) {
            onCandidateSelectionStarted()
            session.consumeEvent(SydeVioState.CaptureEvent.CANDIDATE_SELECTION_STARTED)
        }

        if (SydeVioState.CaptureEvent.CAPTURED in state.events) {
            // A CAPTURED event is expected to carry a result. A null result here throws
            // NullPointerException from the non-null assertion.
            onCaptured(state.result!!)
            session.consumeEvent(SydeVioState.CaptureEvent.CAPTURED)
        }
    }

    abstract fun onCaptured(result: DocumentAutoCaptureResult)

    abstract fun onDocumentDetected(detection: DocumentDetection)

    abstract fun onCandidateSelectionStarted()

    abstract fun onStopped()

    private fun readConfigurationArgument() {
        if (arguments?.containsKey("configuration") == true) {
            requireArguments().apply {
                // API 33 and later use the typed getSerializable overload. Older versions use the
                // untyped overload with a safe cast, which yields null for a value of another
                // type.
                configuration = if (Build.VERSION.SDK_INT >= 33) {
                    getSerializable(
                        "configuration",
                        DocumentAutoCaptureConfiguration::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (getSerializable("configuration") as? DocumentAutoCaptureConfiguration)
                }
            }
        }
    }

    private fun requireConfiguration() {
        requireNotNull(configuration) {
            "'configuration' cannot be null." +
                    " You need set fragment arguments with " +
                    "DocumentAutoCaptureConfiguration instance under " +
                    "DocumentAutoCaptureFragment.CONFIGURATION key."
        }
    }

    companion object
}
