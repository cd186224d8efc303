package app.compress

import Ea.jTny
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
    private val ioDispatcher: jTny,
    private val compressor: N9.AiMN
) : FileCompressor {
    override suspend fun compress(
        file: File,
        onProgress: (O9.AiMN) -> Unit
    ): File {
        // Passes the stored context and dispatcher on every call; the file and progress callback
        // go through unchanged.
        return compressor.HpxH(context, file, ioDispatcher, onProgress)
    }
}
