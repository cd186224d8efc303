package app.compress

import java.io.File

/**
 * An abstraction for a file compressor.
 */
interface FileCompressor {
    /**
     * Compresses the provided [file].
     *
     * @param file The file to be compressed.
     * @param onProgress A callback handed to the underlying compressor.
     * @return A [File] object representing the compressed file.
     */
    suspend fun compress(file: File, onProgress: (id.zelory.compressor.constraint.Compression) -> Unit): File
}
