package integrity

/**
 * Requests Play Integrity tokens for outgoing calls; [isEnabled] says whether they are wanted.
 */
interface IntegrityManager {
    /**
     * A token bound to [nonce], or null when the device cannot produce one.
     */
    suspend fun requestIntegrityToken(nonce: String): String?

    suspend fun isEnabled(): Boolean
}
