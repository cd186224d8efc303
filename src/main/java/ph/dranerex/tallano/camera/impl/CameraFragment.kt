/*
 * Shows a preview for the lens named by the activity's capture type and binds a camera controller
 * once the camera permission is granted. A debounced button takes a picture and, after the file is
 * saved, navigates to the front or back preview with its path. The button stays disabled while a
 * capture runs, and error snackbars are kept so onDestroyView can dismiss them when it unbinds the
 * controller.
 */
package ph.dranerex.tallano.camera.impl

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.LifecycleCameraController
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.camera.binding.CameraPreviewBinding
import app.camera4.initialize
import app.camera4.takePicture
import app.common.PermissionRequester
import app.common.navigateSafely
import app.ui.util.showIfAbsent
import app.util.debounceClick
import app.util.showViewSnackbar
import androidx.camera.core.CameraSelector
import com.google.android.material.snackbar.Snackbar
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType
import labels.ButtonType

class CameraFragment : Fragment() {
    /**
     * Held only so onDestroyView can dismiss the latest snackbar; each new error replaces the
     * reference.
     */
    private var snackbar: Snackbar? = null
    /**
     * Stays null until the permission is granted, so the safe calls below do nothing if it was
     * refused.
     */
    private var cameraController: LifecycleCameraController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CameraPreviewBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        cameraController?.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CameraPreviewBinding.bind(view)

        val toolbarTitle = CaptureActivity.getToolbarTitle(savedInstanceState, activity)
        binding.toolbar.title = toolbarTitle
        // A null or blank title such as "  " hides the toolbar.
        binding.toolbar.isVisible = !toolbarTitle.isNullOrBlank()
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // A missing extra, or one that does not resolve to a CaptureType, gives null and the !!
        // throws, so the launching intent must carry EXTRA_CAPTURE_TYPE.
        val captureType = requireActivity().intent.extras?.run {
            // The typed getSerializable runs only above API 33; API 33 and below use the cast
            // form.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                getSerializable("EXTRA_CAPTURE_TYPE", CaptureType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("EXTRA_CAPTURE_TYPE") as? CaptureType
            }
        }!!

        val isFront = captureType == CaptureType.FRONT_CAMERA
        binding.titleText.isVisible = isFront
        binding.overlayView.isVisible = isFront

        // When the permission is refused, showIfAbsent shows the setup dialog only if it is not
        // already showing; the camera is built only in the granted callback.
        PermissionRequester(
            fragment = this,
            fragmentManager = childFragmentManager,
            permissions = arrayOf(Manifest.permission.CAMERA),
            onDenied = {
                CameraSetupFragment.newInstance().showIfAbsent(childFragmentManager)
            }
        ).requestPermissions {
            val cameraLens = when (captureType) {
                CaptureType.FRONT_CAMERA -> CameraSelector.DEFAULT_FRONT_CAMERA
                CaptureType.BACK_CAMERA -> CameraSelector.DEFAULT_BACK_CAMERA
            }

            cameraController = LifecycleCameraController(requireContext())
            // onError receives a string resource id, which getString resolves for the snackbar.
            cameraController?.initialize(
                lifecycleOwner = viewLifecycleOwner,
                previewView = binding.previewView,
                currentCamera = cameraLens,
                onInitialized = {
                    binding.fab.isEnabled = true
                },
                onError = {
                    binding.fab.isEnabled = true
                    snackbar = view.showViewSnackbar(
                        message = getString(it),
                        anchor = binding.fab, actionText = getString(ButtonType.positiveLabel)
                    )

                }
            )
        }

        binding.fab.debounceClick(viewLifecycleOwner) {
            // Disabled before the capture so repeated presses cannot start a second one; both
            // onImageSaved and onError enable it again.
            binding.fab.isEnabled = false
            cameraController?.takePicture(
                context = requireContext(),
                lifecycleOwner = viewLifecycleOwner,
                onImageSaved = { imageFilePath ->
                    binding.fab.isEnabled = true
                    findNavController().navigateSafely(
                        direction = when (captureType) {
                            // For example, a FRONT_CAMERA capture saved to a file passes that
                            // file's path to frontPreview as the imagePath argument.
                            CaptureType.FRONT_CAMERA -> PreviewActions.frontPreview(imageFilePath)
                            CaptureType.BACK_CAMERA -> PreviewActions.backPreview(imageFilePath)
                        }
                    )
                },
                onError = {
                    binding.fab.isEnabled = true
                    snackbar = view.showViewSnackbar(
                        message = getString(CameraStringIds.cameraStringE),
                        anchor = binding.fab, actionText = getString(ButtonType.positiveLabel)
                    )
                },
            )
        }
    }
}
