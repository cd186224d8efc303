/*
 * Maps data and request Options to a cache key, or to null for no key.
 */
package app.image.key

import coil3.request.Options

public interface KeyGenerator<T : Any> {
    public fun keyFor(data: T, options: Options): String?
}
