package app.imaging

import id.zelory.compressor.constraint.Constraint
import java.io.File

/**
 * A compression step that renames the image file: done once [isRenamed] holds, [renameImage]
 * otherwise.
 */
interface ImageRenamer : Constraint {
    fun isRenamed(imageFile: File): Boolean

    fun renameImage(imageFile: File): File

    override fun isSatisfied(imageFile: File): Boolean = isRenamed(imageFile)

    override fun satisfy(imageFile: File): File = renameImage(imageFile)
}
