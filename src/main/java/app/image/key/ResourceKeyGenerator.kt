/*
 * Keys android.resource URIs by the URI plus the current night-mode setting, so the light and dark
 * variants of a resource are cached apart. Any other scheme yields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image.key

import coil3.Uri
import coil3.request.Options
import coil3.util.nightMode

public class ResourceKeyGenerator : KeyGenerator<Uri> {
    override fun keyFor(data: Uri, options: Options): String? {
        return when (data.scheme) {
            "android.resource" -> {
                val configuration = options.context.resources.configuration
                "$data:${configuration.nightMode}"
            }
            else -> null
        }
    }
}
