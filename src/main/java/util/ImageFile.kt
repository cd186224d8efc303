package util

import android.net.Uri
import android.widget.ImageView
import java.io.File

/**
 * Shows the image stored in [file]; a null file clears the view.
 */
fun ImageView.setImageFile(file: File?) {
    setImageURI(file?.let(Uri::fromFile))
}
