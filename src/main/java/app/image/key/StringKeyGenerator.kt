/*
 * Uses the URI's string form as the key, so the result is never null.
 */
package app.image.key

import coil3.Uri
import coil3.request.Options

public class StringKeyGenerator : KeyGenerator<Uri> {
    override fun keyFor(data: Uri, options: Options): String {
        return data.toString()
    }
}
