/*
 * Shows the captured photo named by the path in the navigation arguments, under a toolbar with two
 * buttons. When the host is an AppCompatActivity, the toolbar becomes its support action bar, and
 * the up arrow navigates up. The secondary button navigates to the retake destination. The primary
 * button hands the photo file to CameraFrame.finishWithResult only if that file exists when
 * clicked; otherwise it shows a snackbar anchored to the button.
 */
package ph.dranerex.tallano.camera.impl.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import capture.CameraFrame
import capture.CaptureEvent
import com.google.android.material.snackbar.Snackbar
import app.camera.binding.ConstraintScreenBinding
import ph.dranerex.tallano.camera.impl.CameraStringIds
import ph.dranerex.tallano.camera.impl.CameraViewIds
import ph.dranerex.tallano.camera.impl.CaptureActivity
import app.util.debounceClick
import util.setImageFile
import app.util.showViewSnackbar
import java.io.File

internal class BackPreviewFragment : Fragment() {

    private val viewModel: CaptureEvent by navArgs()

    /**
     * Holds the last snackbar shown, so onDestroyView can dismiss it and it does not outlive the
     * view.
     */
    private var snackbar: Snackbar? = null

    private var photoFile: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ConstraintScreenBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = ConstraintScreenBinding.bind(view)

        // The file is not checked here; its existence is tested on each primary-button click
        // instead.
        photoFile = File(viewModel.photoPath)
        binding.imageView.setImageFile(photoFile)

        // Safe cast: if the host is not an AppCompatActivity, the action bar setup is skipped and
        // the primary button never delivers a result.
        val safeActivity = activity as? AppCompatActivity
        safeActivity?.setSupportActionBar(binding.toolbar)
        safeActivity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // The title comes from CaptureActivity.getToolbarTitle, given the saved state and the
        // activity, which may be null.
        binding.toolbar.setTitle(CaptureActivity.getToolbarTitle(savedInstanceState, safeActivity))
        binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)

        binding.secondaryButton.debounceClick(viewLifecycleOwner, onClick = ::onRetakeClicked)
        binding.primaryButton.debounceClick(viewLifecycleOwner) {
            // The file is checked at click time rather than only at creation, since it may no
            // longer be on disk when the user confirms.
            if (photoFile == null || photoFile?.exists() != true) {
                snackbar = view.showViewSnackbar(getString(CameraStringIds.photoNotFound), anchor = it)
            } else {
                safeActivity?.let { activity -> CameraFrame.finishWithResult(activity, photoFile) }
            }
        }
    }

    private fun onNavigateUpClicked(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onRetakeClicked(view: View) {
        NavHostFragment.findNavController(this).navigate(CameraViewIds.retake)
    }

}
