package app.storage

/**
 * Must return the same key on every call, or a database encrypted earlier cannot be opened.
 */
interface KeyProvider {
    /**
     * Get key for database encryption
     */
    fun getKey(): ByteArray
}
