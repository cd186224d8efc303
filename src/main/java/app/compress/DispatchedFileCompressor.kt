package app.compress

import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import java.io.File

/**
 * A file compressor that delegates the compression work to the provided [compressor],
 * handing it the context and dispatcher it was created with.
 *
 * @param context The context passed to the compressor.
 * @param ioDispatcher The dispatcher passed to the compressor.
 * @param compressor The compressor that does the work.
 */
class DispatchedFileCompressor(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val compressor: id.zelory.compressor.Compressor
) : FileCompressor {
    override suspend fun compress(
        file: File,
        onProgress: (id.zelory.compressor.constraint.Compression) -> Unit
    ): File {
        // Passes the stored context and dispatcher on every call; the file and progress callback
        // go through unchanged.
        return compressor.compress(context, file, ioDispatcher, onProgress)
    }
}
