/*
 * Shows one image full screen, loaded with Glide from either a URL or a local File passed through
 * the arguments bundle. The factory methods fill the bundle, and each lifecycle callback reads its
 * settings back from it. onViewCreated picks the source, sets the edit button's visibility, and
 * hands loading to ImageTarget, which toggles the progress bar and places the drawable. When the
 * secure flag is set, setKeepScreenOn(true) is called on the dialog window when it is created, and
 * setKeepScreenOn(false) when the view is destroyed.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.R
import app.databinding.ImageViewerBinding
import app.util.debounceClick
import app.util.setKeepScreenOn
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * A dialog to view an image.
 * Optionally displays an "Edit" button that calls [onEditAction].
 */
open class ImageViewerDialog : Composer() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ImageViewerTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ImageViewerBinding.inflate(inflater, container, false).root
    }

    /**
     * Runs when the edit button is clicked; the default does nothing, so subclasses override it to
     * react.
     */
    protected open fun onEditAction() {

    }

    override fun onDestroyView() {
        if (isSecure) {
            dialog?.window?.setKeepScreenOn(false)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        // Sets width and height to MATCH_PARENT on the window attributes before super.onStart
        // runs, so the dialog requests the full screen.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        super.onStart()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ImageViewerBinding.bind(view)

        // Either a URL or, when no URL was given, a local file.
        val model = requireArguments().getString(ARGUMENT_IMAGE_URL, null)
            ?: requireArguments().let { args ->
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    // The class-typed getSerializable is used only above TIRAMISU; otherwise the
                    // deprecated call is cast with as?, giving null for a non-File value, so model
                    // is null when neither key holds a source.
                    args.getSerializable(ARGUMENT_IMAGE_FILE, File::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(ARGUMENT_IMAGE_FILE) as? File
                }
            }

        // Defaults to false when the key is absent, as with newInstanceFromFile, so the edit
        // button is hidden.
        val showEditButton = requireArguments().getBoolean(ARGUMENT_IS_EDIT_MODE)
        binding.editButton.visibility = if (showEditButton) View.VISIBLE else View.GONE

        // Start loading the image.
        Glide.with(binding.image.context).load(model).into(ImageTarget(binding))

        binding.closeButton.debounceClick(viewLifecycleOwner) { dismiss() }
        binding.editButton.debounceClick(viewLifecycleOwner) { onEditAction() }
    }

    /**
     * Read from the arguments on each use; false when the key is absent.
     */
    private val isSecure: Boolean get() = requireArguments().getBoolean(ARGUMENT_IS_SECURE)

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if(isSecure) {
            dialog.window?.setKeepScreenOn(true)
        }
        return dialog
    }

    /**
     * Glide target bound to the dialog's views: shows the progress bar when loading starts and
     * hides it on success or failure, setting the drawable only on success.
     */
    class ImageTarget(private val binding: ImageViewerBinding) : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.image.setImageDrawable(resource)
            binding.progressBar.visibility = View.GONE
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.progressBar.visibility = View.GONE
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            binding.progressBar.visibility = View.VISIBLE
        }

    }

    companion object Factory {

        /**
         * A null imageUrl stores null under the URL key and no file, so onViewCreated ends with a
         * null model.
         */
        fun newInstance(
            imageUrl: String?,
            isEditMode: Boolean = false,
            isSecure: Boolean = false,
        ) = (ImageViewerDialog()).apply {
            arguments = bundleOf(
                ARGUMENT_IMAGE_URL to imageUrl,
                ARGUMENT_IS_EDIT_MODE to isEditMode,
                ARGUMENT_IS_SECURE to isSecure
            )
        }

        /**
         * Stores no edit flag, so the file variant always hides the edit button.
         */
        fun newInstanceFromFile(imageFile: File, isSecure: Boolean) =
            (ImageViewerDialog()).apply {
                arguments = bundleOf(
                    ARGUMENT_IMAGE_FILE to imageFile,
                    ARGUMENT_IS_SECURE to isSecure
                )
            }

        private const val ARGUMENT_IMAGE_URL = "ARGUMENT_IMAGE_URL"
        private const val ARGUMENT_IMAGE_FILE = "ARGUMENT_IMAGE_FILE"
        private const val ARGUMENT_IS_EDIT_MODE = "ARGUMENT_IS_EDIT_MODE"
        private const val ARGUMENT_IS_SECURE = "ARGUMENT_IS_SECURE"
    }

}
