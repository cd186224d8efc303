/*
 * Runs selfie auto-capture over the camera preview. Frames arrive through the analyzer and reach a
 * FaceTracker, which is built lazily on the first frame. The tracker's results go to a
 * CaptureController whose steps come from the configuration's quality rules, and the controller's
 * callbacks are posted to the main thread. There they update the instruction views and call the
 * abstract hooks. The arguments must hold "configuration" before onCreate. Frames are dropped
 * until startCapture sets capturing, and a candidate clears it again. The tracker is closed on the
 * executor in onDestroyView, and the executor is shut down in onDestroy.
 */
package selfie

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.ImageAnalysis
import androidx.core.view.isVisible
import app.camera.quality.FaceAttribute2
import app.camera.quality.QualityRule
import app.camera2.CameraConfig
import app.camera2.CameraPreviewFragment
import app.camera2.PreviewScaleType
import app.face.BackgroundUniformityRule
import app.face.CaptureController
import app.face.CombinedQualityFilter
import app.face.EyeStatusStep
import app.face.FaceAdapter
import app.face.FaceContext
import app.face.FaceKeypoints
import app.face.FaceMeasurement
import app.face.FaceMetrics
import app.face.FaceQualityCalculator
import app.face.FaceTracker
import app.face.GlassStatusRule
import app.face.ImageConverter
import app.face.ImageSize2
import app.face.MaskAttributeRule
import app.face.MouthStatusFilter
import app.face.NonNullFilter
import app.face.PassiveLivenessEvaluator
import app.face.PitchCondition
import app.face.PositionRule
import app.face.ProximityStep
import app.face.ScaleType
import app.face.ScaledImageLayout
import app.face.YawAngleRule
import capture.CaptureStep
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import com.bribetra.dot.image.ImageSize
import detection.DetectedFace
import dortelin.DrawableResources
import ph.dranerex.tallano.R
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * Selfie auto-capture on the camera preview: frames go through the face tracker, each tracked face
 * is measured and passed through the capture steps of the configuration's quality rules, and the
 * chosen candidate is handed to [onFaceDetected]. Capture runs only after [startCapture].
 */
abstract class SelfieCaptureFragment : CameraPreviewFragment() {

    /**
     * Set in onCreate, so reading cameraSettings or building steps before then throws.
     */
    private lateinit var configuration: FaceAutoCaptureConfiguration

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The executor has a single thread, so the tasks queued here run one at a time, in order. The
     * tracker's close in onDestroyView is queued on this same executor.
     */
    private val executor: Executor = Executors.newSingleThreadExecutor()

    /**
     * Written by startCapture, onDestroyView and onCandidate, and read by the analyzer, which may
     * run on another thread. Volatile makes each write visible to the next frame.
     */
    @Volatile
    private var capturing = false
    /**
     * Null until the first frame arrives while capturing, and reset to null when closed, so the
     * next frame after that builds a new tracker.
     */
    private var tracker: FaceTracker? = null
    /**
     * Each startCapture call replaces this with a fresh controller, so earlier step progress is
     * dropped.
     */
    private var controller: CaptureController? = null

    /**
     * Cleared in onDestroyView, so callbacks posted after the view is gone find null and skip the
     * view updates.
     */
    private var instructionImage: ImageView? = null
    private var instructionText: TextView? = null

    /**
     * Called when camera permission is refused.
     */
    abstract fun navigateBack()

    /**
     * Called on the main thread once the controller reports a candidate.
     */
    abstract fun onFaceDetected(detectedFace: DetectedFace)

    /**
     * Called on the main thread only when the step's metrics carry keypoints.
     */
    abstract fun onCaptureStepChanged(captureStepId: CaptureStep, detectedFace: DetectedFace)

    /**
     * Called synchronously at the end of startCapture, after capturing is set.
     */
    abstract fun onCaptureStarted()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument throws IllegalArgumentException with this message.
        // Below API 33, the safe cast turns a wrong type into null.
        configuration = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getSerializable("configuration", FaceAutoCaptureConfiguration::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable("configuration") as? FaceAutoCaptureConfiguration
            }
        ) { "'configuration' cannot be null." }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.selfie_auto_capture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instructionImage = view.findViewById(R.id.instructionImage)
        instructionText = view.findViewById(R.id.instructionText)
    }

    override val cameraSettings: CameraConfig get() = configuration.cameraConfiguration

    override val analysisExecutor: Executor get() = executor

    /**
     * image.use closes each frame even when it is skipped; ImageAnalysis delivers no further
     * frames until the current one is closed.
     */
    override val analysisUseCase: ImageAnalysis.Analyzer = ImageAnalysis.Analyzer { image ->
        image.use {
            if (capturing) {
                (tracker ?: createTracker(ImageSize.of(it.width, it.height), it.imageInfo.rotationDegrees))
                    .onFrame(it)
            }
        }
    }

    override fun onCameraPermissionDenied() {
        navigateBack()
    }

    /**
     * Starts (or restarts) the capture steps from the first one.
     */
    fun startCapture() {
        // The steps are rebuilt from the configuration on every call.
        val captureController = CaptureController(captureListener, buildSteps(configuration.qualityAttributes))
        controller = captureController
        // The controller is assigned and started before capturing turns on, so the first frame
        // that passes the check finds a started controller.
        captureController.start()
        capturing = true
        onCaptureStarted()
    }

    override fun onDestroyView() {
        // Frames are stopped first. The close is then queued behind any frame work already on the
        // executor, so it does not run alongside onFrame.
        capturing = false
        executor.execute {
            tracker?.close()
            tracker = null
        }
        instructionImage = null
        instructionText = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        (executor as ExecutorService).shutdown()
        super.onDestroy()
    }

    /**
     * The tracker is made on the first frame, when the image size and rotation are known. Face size
     * limits are the configuration's ratios of the image's shorter side.
     */
    private fun createTracker(sourceSize: ImageSize, rotation: Int): FaceTracker {
        // Example: for a 1280×720 frame with ratios 0.1 and 0.5, the shorter side is 720, giving
        // face sizes 72 and 360; toInt truncates.
        val shorterSide = min(sourceSize.width, sourceSize.height)
        val faceSizes = ImageSize2.of(
            (configuration.minFaceSizeRatio * shorterSide).toInt(),
            (configuration.maxFaceSizeRatio * shorterSide).toInt(),
        )
        // FILL maps to CENTER_CROP; every other scale type maps to CENTER_INSIDE.
        val scaleType = when (configuration.cameraConfiguration.scaleType) {
            PreviewScaleType.FILL -> ScaleType.CENTER_CROP
            else -> ScaleType.CENTER_INSIDE
        }
        val layout = ScaledImageLayout.create(previewView, scaleType, sourceSize, rotation)
        return FaceTracker(faceSizes, layout).also {
            // The field is stored before start, so the next frame reuses this tracker instead of
            // building another.
            tracker = it
            it.start(trackerListener)
        }
    }

    private val trackerListener = object : FaceTracker.ResultListener {
        override fun onNoFaces(frame: app.face.CapturedFrame) {
            // The controller still gets the frame, with a null face and null quality, so it sees
            // frames that have no face.
            controller?.onFrame(FaceMeasurement(null, null))
        }

        // The nearest face (widest eye distance) is the one measured.
        override fun onFaces(faceKeypoints: ArrayList<FaceKeypoints>) {
            // An empty list gives null here and the frame is not passed on at all, unlike in
            // onNoFaces.
            val face = faceKeypoints.maxByOrNull { it.eyeDistance } ?: return
            controller?.onFrame(FaceMeasurement(face, FaceQualityCalculator.calculate(face, configuration.qualityAttributes)))
        }
    }

    private val captureListener = object : CaptureController.CaptureListener {
        override fun onStepChanged(step: app.face.CaptureStep?, metrics: FaceMetrics?) {
            step ?: return
            // The controller's step is matched to the enum by its class name. first throws
            // NoSuchElementException if no entry matches.
            val captureStep = CaptureStep.values().first { it.captureStepName == step.javaClass.name }
            // The detected face is built on the calling thread before posting, so the main-thread
            // task only shows the result.
            val detectedFace = metrics?.keypoints?.let(::toDetectedFace)
            mainHandler.post {
                showInstruction(step.message)
                detectedFace?.let { onCaptureStepChanged(captureStep, it) }
            }
        }

        override fun onCandidate(measurement: FaceMeasurement) {
            // Cleared at once, so frames after the candidate are skipped until startCapture runs
            // again.
            capturing = false
            val detectedFace = toDetectedFace(measurement.face)
            mainHandler.post {
                // showInstruction clears the image, so the icon must be set after it, not before.
                showInstruction(null)
                instructionImage?.setImageResource(DrawableResources.ICON)
                onFaceDetected(detectedFace)
            }
        }
    }

    /**
     * A null message hides the text; any call also clears the image.
     */
    private fun showInstruction(message: Int?) {
        instructionImage?.setImageDrawable(null)
        instructionText?.apply {
            // The message is a string resource id.
            if (message != null) setText(message)
            isVisible = message != null
        }
    }

    // Observer and ValidationPolicy declare nothing, so the face context needs no instances of them.
    private fun toDetectedFace(keypoints: FaceKeypoints): DetectedFace = FaceContext(
        FaceAdapter(keypoints.face),
        ImageConverter.convert(ImageConverter.convert(keypoints.photo)),
        null,
        null,
        PassiveLivenessEvaluator(),
    )

    /**
     * One step per capture step type, in the type's order, for each quality rule the configuration
     * holds; the presence step always comes first.
     */
    private fun buildSteps(rules: Set<QualityRule>): ArrayList<app.face.CaptureStep> {
        // When several rules share an attribute, only the first in the set's iteration order is
        // used.
        fun rule(attribute: FaceAttribute2) = rules.firstOrNull { it.attribute == attribute }
        val steps = ArrayList<app.face.CaptureStep>()
        // The enum's declaration order sets the order in which the controller runs the steps.
        for (type in CaptureStep.values()) {
            val step = when (type) {
                CaptureStep.PRESENCE -> NonNullFilter()
                CaptureStep.PROXIMITY -> rule(FaceAttribute2.PROXIMITY)?.let(::ProximityStep)
                CaptureStep.POSITION -> rule(FaceAttribute2.POSITION)?.let(::PositionRule)
                CaptureStep.BACKGROUND_UNIFORMITY -> rule(FaceAttribute2.BACKGROUND_UNIFORMITY)?.let(::BackgroundUniformityRule)
                CaptureStep.PITCH_ANGLE -> rule(FaceAttribute2.PITCH_ANGLE)?.let(::PitchCondition)
                CaptureStep.YAW_ANGLE -> rule(FaceAttribute2.YAW_ANGLE)?.let(::YawAngleRule)
                CaptureStep.EYE_STATUS -> rule(FaceAttribute2.EYE_STATUS)?.let(::EyeStatusStep)
                CaptureStep.GLASS_STATUS -> rule(FaceAttribute2.GLASS_STATUS)?.let(::GlassStatusRule)
                CaptureStep.MASK -> rule(FaceAttribute2.MASK)?.let(::MaskAttributeRule)
                CaptureStep.MOUTH_STATUS -> rule(FaceAttribute2.MOUTH_STATUS)?.let(::MouthStatusFilter)
                // The light step needs both the LIGHT and FACE_CONFIDENCE rules. Brightness,
                // contrast, shadow, sharpness and intensity levels are optional and passed as null
                // when absent.
                CaptureStep.LIGHT -> {
                    val light = rule(FaceAttribute2.LIGHT)
                    val confidence = rule(FaceAttribute2.FACE_CONFIDENCE)
                    if (light != null && confidence != null) {
                        CombinedQualityFilter(
                            light,
                            confidence,
                            rule(FaceAttribute2.BRIGHTNESS),
                            rule(FaceAttribute2.CONTRAST),
                            rule(FaceAttribute2.SHADOW),
                            rule(FaceAttribute2.SHARPNESS),
                            rule(FaceAttribute2.UNIQUE_INTENSITY_LEVELS),
                        )
                    } else null
                }
            }
            // A step whose rule is missing is left out, so the list can be as short as the single
            // presence step.
            step?.let(steps::add)
        }
        return steps
    }
}
