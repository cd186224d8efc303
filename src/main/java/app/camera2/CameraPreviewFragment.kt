/*
 * Shows a CameraX preview and feeds frames to an analyzer that a subclass supplies, once camera
 * permission is held. onViewCreated finds the PreviewView and posts the start so that it runs
 * after layout. With permission granted, initCameraProvider fetches the ProcessCameraProvider on
 * the main executor. setupCamera then binds a bare camera, reads its YUV_420_888 output sizes into
 * resolutions, and builds preview and imageAnalysis from those sizes before binding them.
 * focusOnArea uses the camera stored by that last bind, so it only works after setupCamera has
 * finished.
 */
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
import androidx.camera.lifecycle.ProcessCameraProvider
import com.bribetra.dot.core.DebugLog
import geometry.NormalizedRectangle
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.Preview
import androidx.camera.core.CameraSelector
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.Executor

abstract class CameraPreviewFragment : Fragment() {

    public companion object {
        private val TAG = "CameraPreviewFragment"
    }

    private lateinit var camera: Camera

    protected lateinit var previewView: PreviewView

    private lateinit var processCameraProvider: ProcessCameraProvider

    private lateinit var preview: Preview

    private lateinit var imageAnalysis: androidx.camera.core.ImageAnalysis

    private lateinit var cameraSelector: CameraSelector

    private lateinit var resolutions: List<Resolution>

    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is started; a grant continues into initCameraProvider, and a refusal
     * goes to the subclass.
     */
    private val permissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) initCameraProvider()
            else onCameraPermissionDenied()
        }

    protected abstract val cameraSettings: CameraConfig

    protected abstract val analysisUseCase: androidx.camera.core.ImageAnalysis.Analyzer

    protected abstract val analysisExecutor: Executor

    private fun setupCamera() {
        // Apply basic configuration.
        cameraSelector = with(CameraSelector.Builder()) {
            // 0 and 1 are CameraSelector's LENS_FACING_FRONT and LENS_FACING_BACK, so any
            // lensFacing other than FRONT selects the back camera.
            when (cameraSettings.lensFacing == LensFacing.FRONT) {
                true -> requireLensFacing(0)
                else -> requireLensFacing(1)
            }.build()
        }
        // Bind `processCameraProvider` to the lifecycle.
        processCameraProvider.unbindAll()
        // This first bind has no use cases and only supplies a Camera whose characteristics can be
        // read; unbindAll clears earlier bindings so that a repeated setup does not clash with
        // them.
        camera = processCameraProvider.bindToLifecycle(this, cameraSelector)

        // Determine list of supported `StreamConfiguration`.
        val cameraInfo = androidx.camera.camera2.interop.Camera2CameraInfo.from(camera.cameraInfo)
        val streamConfigurationMap = cameraInfo.getCameraCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // A null map throws here, and the catch in initCameraProvider logs it, so nothing further
        // is bound.
        resolutions = with(streamConfigurationMap!!) {
            getOutputSizes(ImageFormat.YUV_420_888).map { size -> Resolution.fromSize(size) }
        }

        // Bind camera with the preview and image analysis use cases.
        setPreview()
        setImageAnalyzer()
        // Rebinding with the same selector replaces the earlier Camera, and this instance is the
        // one that focusing uses.
        camera = processCameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageAnalysis
        )

        // Connect `previewView` to camera.
        PreviewViewConfigurator.configure(previewView, preview.resolutionInfo)
        // Reached only when every step above succeeded, on the main thread.
        onCameraReady()
    }

    protected open fun onCameraReady() {

    }

    /**
     * Metering always happens at the centre of the preview; only the area's size is used. For
     * example, an area 0.4 wide and 0.25 tall gives a metering size of 0.25.
     */
    protected fun focusOnArea(area: NormalizedRectangle) {
        checkPreviewSize()
        focusAtCenter(area.width.coerceAtMost(area.height).toFloat())
    }

    /**
     * Throws IllegalArgumentException until the preview has been laid out with a non-zero size.
     */
    protected fun checkPreviewSize() {
        if (previewView.width == 0) {
            throw IllegalArgumentException("'previewView.width' must be > 0.")
        }
        if (previewView.height == 0) {
            throw IllegalArgumentException("'previewView.height' must be > 0.")
        }
    }

    private fun focusAtCenter(size: Float) {
        val meteringPointFactory = previewView.meteringPointFactory
        // Example: x = 0 and width = 1080 gives a centre at 540.
        val xCenter =
            previewView.x + previewView.width / 2f
        val yCenter =
            previewView.y + previewView.height / 2f
        val meteringPoint = meteringPointFactory.createPoint(xCenter, yCenter, size)

        startFocusAndMetering(meteringPoint)
    }

    private fun startFocusAndMetering(meteringPoint: MeteringPoint) {
        // Locks autofocus and auto-exposure together; disableAutoCancel keeps the region in effect
        // instead of letting it lapse after the library's default timeout.
        FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE)
            .disableAutoCancel().build().let(camera.cameraControl::startFocusAndMetering)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previewView = view.findViewById(R.id.preview)
        applyScaleType()
        // Posting defers the permission check and camera start until the view is attached and
        // measured.
        previewView.post(::startCameraOrRequestPermission)
    }

    private fun applyScaleType() {
        previewView.scaleType = cameraSettings.scaleType.cameraXScaleType
    }

    private fun startCameraOrRequestPermission() {
        if (hasCameraPermission()) {
            initCameraProvider()
        } else {
            permissionRequestLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun initCameraProvider() {

        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, where binding happens; any exception from get or
        // setup is logged and not rethrown.
        future.addListener(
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

    /**
     * In rotation 0 or 180, swapSides is applied to the reported size, while rotations 90 and 270
     * keep the size as reported.
     */
    private fun Resolution.handleOrientation(): Resolution {
        val rotation = DisplayUtils.getDisplay(requireContext()).rotation
        return when (rotation) {
            ROTATION_0, ROTATION_180 -> swapSides()
            else -> this
        }
    }

    private fun setImageAnalyzer() {
        // Without a configured size, the target is null and Profile.forResolution receives null.
        val targetResolution = cameraSettings.size
            ?.let { Resolution.of(it.width, it.height) }

        val resolution = Profile
            .forResolution(targetResolution)
            .pick(resolutions)
            .handleOrientation()

        imageAnalysis = androidx.camera.core.ImageAnalysis.Builder()
            .setTargetResolution(resolution.size)
            .build()
        imageAnalysis.setAnalyzer(analysisExecutor, analysisUseCase)
    }

    private fun setPreview() {
        var max = 0
        // A size is kept only if its area beats the running maximum, so the last one kept is the
        // first size with the largest area. For example, areas 100, 300, 200 and 300 map to 100,
        // 300, null and null, and the result is the first 300.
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
                // This is an exact float comparison, so only sizes whose ratio equals 4/3f exactly
                // qualify.
                it.aspectRatio.compareTo(4 / 3f).let { i -> i == 0 }
            }
            .maxByOrNull { it.area }

        // Prefers the largest 4:3 size. An empty resolutions list makes the !! throw, and
        // initCameraProvider's catch handles that.
        val resolution = (candidate ?: maxResolution!!)
            .handleOrientation()

        preview = Preview.Builder()
            .setTargetResolution(resolution.size)
            .build()

        preview.setSurfaceProvider(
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
        // Every configuration change delivered here rebuilds the whole activity, which recreates
        // this fragment and binds the camera again.
        requireActivity().recreate()
    }
}
