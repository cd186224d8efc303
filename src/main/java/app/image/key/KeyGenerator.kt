package app.image.key

import c3.uACK

public interface KeyGenerator<T : Any> {
    /**
     * Null means no key can be derived for this data.
     */
    public fun keyFor(data: T, options: uACK): String?
}
