/*
 * Builds cache keys for file URIs by joining the URI with the file's last-modified time, so the
 * key changes when the file changes. Any other URI, or a disabled last-modified option, gives
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.key

import coil3.Uri
import coil3.filePath
import coil3.request.addLastModifiedToFileCacheKey
import coil3.request.Options
import coil3.util.isFileUri
import okio.Path.Companion.toPath

public class IdKeyGenerator : KeyGenerator<Uri> {
    override fun keyFor(data: Uri, options: Options): String? {
        return when {
            !isFileUri(data) -> null
            !options.addLastModifiedToFileCacheKey -> null
            else -> {
                val path = data.filePath ?: return null
                val lastModified = options.fileSystem
                    .metadata(path.toPath())
                    .lastModifiedAtMillis
                "$data-$lastModified"
            }
        }
    }
}
