package app.camera2

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.view.Surface.ROTATION_0
import android.view.Surface.ROTATION_180
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.camera.PreviewViewConfigurator
import app.camera.Profile
import app.camera.Resolution
import app.display.DisplayUtils
import biQh.XnRT
import com.bribetra.dot.core.DebugLog
import geometry.NormalizedRectangle
import callbacks.URne
import sszL.BsaX
import sszL.EGlY
import sszL.JLXA
import sszL.ZZMl
import sszL.uMtU
import tkAz.PByy
import java.util.concurrent.Executor

/**
 * Subclasses supply the settings, analyzer and executor. The camera starts only after the view is
 * posted and camera permission is granted.
 */
abstract class CameraPreviewFragment : Fragment() {

    public companion object {
        private val TAG = "CameraPreviewFragment"
    }

    private lateinit var camera: ZZMl

    protected lateinit var previewView: PreviewView

    private lateinit var processCameraProvider: XnRT

    private lateinit var preview: BsaX

    private lateinit var imageAnalysis: androidx.camera.core.cyUG

    private lateinit var cameraSelector: EGlY

    private lateinit var resolutions: List<Resolution>

    private val permissionRequestLauncher: URne<String> =
        registerForActivityResult(PByy()) { isGranted ->
            if (isGranted) initCameraProvider()
            else onCameraPermissionDenied()
        }

    protected abstract val cameraSettings: CameraConfig

    protected abstract val analysisUseCase: androidx.camera.core.cyUG.AiMN

    protected abstract val analysisExecutor: Executor

    private fun setupCamera() {
        // Apply basic configuration.
        cameraSelector = with(EGlY.AiMN()) {
            when (cameraSettings.lensFacing == LensFacing.FRONT) {
                true -> BxVA(0)
                else -> BxVA(1)
            }.HpxH()
        }
        // Bind `processCameraProvider` to the lifecycle.
        processCameraProvider.ktIx()
        // This first binding only yields a camera for reading characteristics. It is replaced
        // below once the preview and analysis use cases exist.
        camera = processCameraProvider.Apdj(this, cameraSelector)

        // Determine list of supported `StreamConfiguration`.
        val cameraInfo = yCmg.BsVt.HpxH(camera.HpxH())
        val streamConfigurationMap = cameraInfo.BxVA(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Throws if the map is absent. initCameraProvider catches and logs that.
        resolutions = with(streamConfigurationMap!!) {
            getOutputSizes(ImageFormat.YUV_420_888).map { size -> Resolution.fromSize(size) }
        }

        // Bind camera with the preview and image analysis use cases.
        setPreview()
        // Both setters read resolutions, so they must run after it is filled.
        setImageAnalyzer()
        // Rebinds with both use cases. The camera from the first binding is discarded.
        camera = processCameraProvider.Apdj(
            this,
            cameraSelector,
            preview,
            imageAnalysis
        )

        // Connect `previewView` to camera.
        PreviewViewConfigurator.configure(previewView, preview.Adaq())
        onCameraReady()
    }

    protected open fun onCameraReady() {

    }

    protected fun focusOnArea(area: NormalizedRectangle) {
        checkPreviewSize()
        // Uses the shorter side of the area as the metering size, e.g. 0.3 × 0.5 gives 0.3.
        focusAtCenter(area.width.coerceAtMost(area.height).toFloat())
    }

    protected fun checkPreviewSize() {
        // Throws until the view has been laid out with a non-zero size.
        if (previewView.width == 0) {
            throw IllegalArgumentException("'previewView.width' must be > 0.")
        }
        if (previewView.height == 0) {
            throw IllegalArgumentException("'previewView.height' must be > 0.")
        }
    }

    private fun focusAtCenter(size: Float) {
        val meteringPointFactory = previewView.meteringPointFactory
        // Adds the view's offset to half its size, e.g. x = 0 and width = 1080 give 540.
        val xCenter =
            previewView.x + previewView.width / 2f
        val yCenter =
            previewView.y + previewView.height / 2f
        val meteringPoint = meteringPointFactory.BxVA(xCenter, yCenter, size)

        startFocusAndMetering(meteringPoint)
    }

    private fun startFocusAndMetering(meteringPoint: JLXA) {
        uMtU.AiMN(meteringPoint, 2)
            .Vwfc().BxVA().let(camera.TnHp()::tojk)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewView = view.findViewById(R.id.preview)
        applyScaleType()
        // Posted so the camera starts after this callback returns, not during view creation.
        previewView.post(::startCameraOrRequestPermission)
    }

    private fun applyScaleType() {
        previewView.scaleType = cameraSettings.scaleType.cameraXScaleType
    }

    private fun startCameraOrRequestPermission() {
        if (hasCameraPermission()) {
            initCameraProvider()
        } else {
            permissionRequestLauncher.HpxH(Manifest.permission.CAMERA)
        }
    }

    private fun initCameraProvider() {

        // The listener runs on the main thread. Any failure in get() or setupCamera() is logged,
        // not rethrown.
        val future = XnRT.hTzy(requireContext())
        future.Vwfc(
            {
                try {
                    processCameraProvider = future.get()
                    setupCamera()
                } catch (e: Exception) {
                    DebugLog.errorWithCause(TAG, "Camera initialization failed.", e)
                }
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }

    private fun Resolution.handleOrientation(): Resolution {
        val rotation = DisplayUtils.getDisplay(requireContext()).rotation
        return when (rotation) {
            // Width and height are swapped in ROTATION_0 and ROTATION_180. Other rotations keep
            // the size as reported.
            ROTATION_0, ROTATION_180 -> swapSides()
            else -> this
        }
    }

    private fun setImageAnalyzer() {
        // A null size is passed on as null to Profile.forResolution.
        val targetResolution = cameraSettings.size
            ?.let { Resolution.of(it.width, it.height) }

        val resolution = Profile
            .forResolution(targetResolution)
            .pick(resolutions)
            .handleOrientation()

        imageAnalysis = androidx.camera.core.cyUG.PByy()
            .HpxH(resolution.size)
            .rJNM()
        imageAnalysis.NEBV(analysisExecutor, analysisUseCase)
    }

    private fun setPreview() {
        // Keeps only sizes that beat the running maximum, so the last one kept has the largest
        // area. On a tie, the first wins, e.g. areas 100, 300, 200, 300 select the second.
        var max = 0
        val maxResolution: Resolution? = resolutions
            .map {
                val currentMax = it.area
                if (currentMax > max) {
                    max = currentMax
                    it
                } else {
                    null
                }
            }
            .filterNotNull()
            .lastOrNull()

        val candidate = resolutions
            .filter {
                // Requires an exact float match with 4/3f. Near-4:3 sizes are not chosen.
                it.aspectRatio.compareTo(4 / 3f).let { i -> i == 0 }
            }
            .maxByOrNull { it.area }

        // Falls back to the largest area when there is no 4:3 size. Throws if resolutions is
        // empty.
        val resolution = (candidate ?: maxResolution!!)
            .handleOrientation()

        preview = BsaX.AiMN()
            .HpxH(resolution.size)
            .rJNM()

        preview.FMnM(
            previewView.surfaceProvider
        )
    }

    private fun hasCameraPermission(): Boolean {
        val permissionCheckResult = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        return permissionCheckResult == PackageManager.PERMISSION_GRANTED
    }

    abstract fun onCameraPermissionDenied()

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Recreating the activity rebuilds this fragment, so the camera is bound again for the new
        // configuration.
        requireActivity().recreate()
    }
}
