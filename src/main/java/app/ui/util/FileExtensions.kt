package app.ui.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

/**
 * ## Converts the contents of an **existing [File]** to a Base64-encoded [String].
 *
 * This reads all bytes from the [File] and encodes them using the Android
 * [Base64] encoder with `NO_WRAP` to avoid newline characters in the output.
 *
 * ### Example usage:
 * ```kotlin
 * val file = File("/path/to/document.pdf")
 * val base64 = file.toBase64() // Returns Base64 string of file content
 * ```
 *
 * @receiver [File] The file to encode.
 * @return 'String' Base64 representation of the file content.
 * @throws IOException If the file cannot be read.
 */
fun File.toBase64(): String = Base64.encodeToString(readBytes(), Base64.NO_WRAP)

/**
 * ## Gets the size of the [File] in kilobytes (KB).
 *
 * This returns the file size as a [Long] by dividing the byte length by 1024.
 *
 * @receiver [File] The file to measure.
 * @return 'Long' Size in kilobytes.
 */
fun File.sizeInKb(): Long = length() / 1024

/**
 * ## Convenience overload of [File.copyTo] with default overwrite enabled.
 *
 * @receiver [File] The source file.
 * @param target [File] The destination file.
 * @return 'File' The target file after copying.
 */
fun File.copyTo(target: File): File = copyTo(target, overwrite = true)

/**
 * ## Saves a [Bitmap] to the specified [File] using the provided format and quality.
 *
 * This method compresses the bitmap and writes it to disk at the given [outputFile] location.
 *
 * Example usage:
 * ```kotlin
 * val bitmap = ... // get your bitmap
 * val outputFile = File(context.filesDir, "image.png")
 * bitmap.saveBitmap(outputFile, Bitmap.CompressFormat.PNG)
 * ```
 *
 * @param outputFile [File] The file where the bitmap will be saved.
 * @param format [Bitmap.CompressFormat] The format to compress the bitmap (e.g., PNG, JPEG).
 * @param quality 'Int' Quality of the compressed bitmap (0-100), 90 by default.
 * @return 'File' The saved file.
 */
fun Bitmap.saveBitmap(
    outputFile: File,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 90
): File {
    // Opening the stream creates or truncates the file and throws FileNotFoundException when the
    // parent directory is missing. use closes it even if compress throws. PNG ignores quality.
    FileOutputStream(outputFile).use { fos ->
        compress(format, quality, fos)
    }
    // The result of compress is not checked, so the file is returned whether or not encoding
    // succeeded.
    return outputFile
}

/**
 * ## Creates a new [File] with a unique `.pdf` filename based on the current timestamp.
 *
 * This is useful when you need a dynamically named PDF output file within a directory.
 *
 * Example usage:
 * ```kotlin
 * val dir = context.filesDir
 * val pdfFile = dir.newPdfFile() // Creates pdf file with timestamp name in given directory
 * ```
 *
 * @receiver [File] The directory where the new PDF file will be created.
 * @return [File] A new PDF file with a unique timestamped filename.
 */
fun File?.newPdfFile(): File {
    // Only builds a File object; nothing is created on disk. A null receiver yields a relative
    // path holding just the filename, and two calls in the same millisecond give the same name.
    return File(this, "${System.currentTimeMillis()}.pdf")
}

/**
 * ## Copies the contents of this [InputStream] to the specified [File] on disk.
 *
 * This method reads the entire input stream and writes it to the given [outputFile],
 * closing both streams afterwards.
 *
 * ---
 *
 * ### Example usage:
 *
 * ```kotlin
 * val file = File(context.filesDir, "myfile.pdf")
 * inputStream.copyStreamToFile(file)
 * ```
 */
@Throws(FileNotFoundException::class)
fun InputStream.copyStreamToFile(outputFile: File): File {
    // Both streams are closed even when the copy throws; an existing file at outputFile is
    // overwritten.
    use { input ->
        FileOutputStream(outputFile).use { output ->
            input.copyTo(output)
        }
    }
    return outputFile
}
