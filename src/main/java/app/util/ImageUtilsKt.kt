package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// >=====
// >>> Image Processing Helpers
// ///////////////////////////////////////////////////
fun createImageFile(cacheDir: File): File {
    // Names have one-second resolution, so two calls within the same second share a path and the
    // later write replaces the earlier one.
    val timeStamp: String =
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val fileName = "JPEG_$timeStamp"

    return File(cacheDir, "images/$fileName.jpg").also {
        // Creates cacheDir/images if it is missing. The result of mkdirs is ignored.
        it.parentFile?.mkdirs()
    }
}

// Scales so that the longer side equals maxDimension, keeping the aspect ratio
fun Bitmap.scaleBitmap(maxDimension: Int = 720): Bitmap {
    // Multiplication comes before division, so 1920x1080 gives 720x405 and 1080x1920 gives
    // 405x720. Square images take the else branch and become 720x720. Smaller images are scaled
    // up.
    val width = if (this.width > this.height) {
        maxDimension
    } else {
        (this.width * maxDimension / this.height)
    }
    val height = if (this.width > this.height) {
        (this.height * maxDimension / this.width)
    } else {
        maxDimension
    }
    return Bitmap.createScaledBitmap(this, width, height, false)
}

fun Bitmap.saveBitmap(cacheDir: File): File {
    // Create a file in the cache directory
    val photoFile = createImageFile(cacheDir)

    // Write the bitmap to the file
    FileOutputStream(photoFile).use { out ->
        // Quality 100 keeps the most detail but produces the largest files.
        compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
    }
    return photoFile
}

/**
 * Decodes a bitmap from a file and rotates it according to its EXIF orientation.

 * @param file The image file to decode
 * @return The decoded bitmap
 * @throws IOException If file reading fails
 */
suspend fun decodeBitmap(file: File): Bitmap = withContext(Dispatchers.IO) {
    val exif = ExifInterface(file)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL)

    val matrix = exifOrientationMatrix(orientation)
    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        ?: throw IOException("Unable to decode image file")
    // filter=true smooths the pixels when the matrix rotates or scales.
    return@withContext Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
