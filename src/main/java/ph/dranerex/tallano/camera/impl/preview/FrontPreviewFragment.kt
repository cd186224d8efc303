/*
 * Decodes and scales the captured photo in a coroutine bound to the view lifecycle, shows it, and
 * writes the scaled bitmap to the cache directory. The saved copy, not the original path, becomes
 * photoFile. A loading dialog covers this work and is hidden after both success and failure. The
 * primary button finishes with photoFile only once it is set and exists; the secondary button
 * navigates to the retake destination. A processing failure is logged under TAG and reported in a
 * snackbar.
 */
package ph.dranerex.tallano.camera.impl.preview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import capture.CameraFrame
import capture.CaptureEvent as ColorSpace
import com.google.android.material.snackbar.Snackbar
import app.camera.binding.CameraOverlayBinding
import app.ui.dialog.CardDialogFragment
import app.ui.util.showIfAbsent
import kotlinx.coroutines.launch
import ph.dranerex.tallano.camera.impl.CameraStringIds
import ph.dranerex.tallano.camera.impl.CameraViewIds
import app.util.debounceClick
import app.util.decodeBitmap
import app.util.loadBitmap
import app.util.saveBitmap
import app.util.scaleBitmap
import app.util.showViewSnackbar
import java.io.File

internal class FrontPreviewFragment : Fragment() {

    companion object {

        private const val TAG = "FrontPreviewFragment"
    }

    private val viewModel: ColorSpace by navArgs()

    /**
     * Lazy, so one dialog is created per fragment instance, on the first processImage call.
     */
    private val loadingDialog: CardDialogFragment by lazy { createLoadingDialog() }

    private var snackbar: Snackbar? = null

    /**
     * Stays null until processImage saves the scaled bitmap. It is also null if the context was
     * gone at save time; the primary button then reports the photo as not found.
     */
    private var photoFile: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        CameraOverlayBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CameraOverlayBinding.bind(view)
        processImage(binding, File(viewModel.photoPath))

        binding.secondaryButton.debounceClick(viewLifecycleOwner, onClick = ::onRetakeClicked)
        binding.primaryButton.debounceClick(viewLifecycleOwner) {
            // This guard covers clicks made before processing finishes, as well as a failed or
            // skipped save.
            if (photoFile == null || photoFile?.exists() != true) {
                snackbar = view.showViewSnackbar(getString(CameraStringIds.photoNotFound), anchor = it)
            } else {
                activity?.let { activity -> CameraFrame.finishWithResult(activity, photoFile) }
            }
        }
    }

    private fun onRetakeClicked(view: View) {
        NavHostFragment.findNavController(this).navigate(CameraViewIds.retake)
    }

    private fun processImage(binding: CameraOverlayBinding, photo: File) {
        viewLifecycleOwner.lifecycleScope.launch {

            loadingDialog.showIfAbsent(childFragmentManager)

            try {
                val source: Bitmap = decodeBitmap(photo).scaleBitmap()

                binding.imageView.loadBitmap(source)

                // When context is null, saveBitmap is not called and photoFile is set to null.
                photoFile = context?.cacheDir?.let(source::saveBitmap)
            } catch (e: Exception) {
                timber.log.Timber.tag(TAG).e(e)
                snackbar = view?.showViewSnackbar(getString(CameraStringIds.imageProcessingFailed), anchor = binding.primaryButton)
            }
            // These lines run after both the success and the failure path, so the dialog always
            // closes and the button becomes clickable. Any missing file is left to the click
            // guard.
            loadingDialog.hideProgress()
            binding.primaryButton.isEnabled = true
        }
    }

    private fun createLoadingDialog(): CardDialogFragment = CardDialogFragment.newInstance()

}
