/*
 * Moves a captured image, within its own folder, to a name made of the document code, an
 * underscore and the applicant id, keeping its extension.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import app.imaging.ImageRenamer
import java.io.File

internal class ApplicantImageRenamer(
    private val applicantId: String,
    private val documentCode: String,
) : ImageRenamer {

    private var renamed: Boolean = false

    /**
     * Ignores the file it is given: one flag covers every image.
     */
    override fun isRenamed(imageFile: File): Boolean = renamed

    override fun renameImage(imageFile: File): File {
        val extension = imageFile.extension
        val targetFile = File(imageFile.parent, "${documentCode}_$applicantId.$extension")
        imageFile.renameTo(targetFile)
        renamed = true
        return targetFile
    }
}
