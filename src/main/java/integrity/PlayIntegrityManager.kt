/*
 * Obtains Play Integrity standard tokens for a caller's nonce, whose SHA-256 hash becomes the
 * request hash. A mutex serializes calls because the cached token provider and the retry flag are
 * shared state. The provider is prepared once and reused. If a failure maps to an invalid-provider
 * error, the cache is dropped and one retry runs with a fresh provider. Unsupported devices yield
 * null, and other failures are rethrown as app errors.
 */
package integrity

import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import app.error.ServiceErrorException.Generic as GenericError
import app.error.ServiceErrorException.InvalidIntegrityTokenProvider as InvalidIntegrityTokenError
import app.error.ServiceErrorException.UnsupportedDevice as UnsupportedDeviceError
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import status.mapping.mapStatusCode
import status.mapping.sha256Base64
import ph.dranerex.tallano.googleplay.integrity.config.PlayIntegrityConfig
import remoteconfig.RemoteConfigProvider
import timber.log.Timber

internal class PlayIntegrityManager(
    private val standardIntegrityManager: StandardIntegrityManager,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val cloudProjectNumber: Long,
    private val enabled: Boolean,
) : IntegrityManager {

    private var tokenProvider: StandardIntegrityTokenProvider? = null
    /**
     * False only while the single retry runs; every exit path sets it back to true so the next
     * call may retry again.
     */
    private var retryAllowed = true

    private val mutex = Mutex()

    override suspend fun requestIntegrityToken(nonce: String): String? {
        return mutex.withLock {
            requestIntegrityTokenLocked(nonce)
        }
    }

    // Runs while mutex is held; the retry stays here because the mutex is not reentrant.
    private suspend fun requestIntegrityTokenLocked(nonce: String): String? {
        return try {
            val tokenProvider = prepareIntegrityTokenProvider()
            val captureEvent = StandardIntegrityTokenRequest.builder()
                .setRequestHash(nonce.sha256Base64())
                .build()
            val integrityTokenResponse = tokenProvider.request(captureEvent).await()
            retryAllowed = true
            integrityTokenResponse.token()
        } catch (exception: Exception) {
            Timber.e(exception)
            if (exception is StandardIntegrityException) {
                when (val appException = exception.mapStatusCode()) {
                    // Trace: the first invalid-provider error clears the cache, sets the flag
                    // false and recurses. If that attempt fails the same way, the flag is false,
                    // so it is reset and the error thrown, which limits each call to one retry.
                    InvalidIntegrityTokenError -> {
                        this.tokenProvider = null
                        if (!retryAllowed) {
                            retryAllowed = true
                            throw appException
                        }

                        retryAllowed = false
                        try {
                            requestIntegrityTokenLocked(nonce)
                        } finally {
                            retryAllowed = true
                        }
                    }
                    // Returns null instead of throwing, so callers can carry on without a token.
                    UnsupportedDeviceError -> null
                    else -> throw appException
                }
            } else {
                // Any non-Play exception, including a failed prepare, collapses to the generic
                // error.
                throw GenericError
            }
        }
    }

    override suspend fun isEnabled(): Boolean {
        // The constructor flag short-circuits, so remote config is read only when the feature is
        // locally enabled.
        if (!enabled) return false
        val config = remoteConfigProvider.get("play_integrity", PlayIntegrityConfig())
        return config.isEnabled
    }

    private suspend fun prepareIntegrityTokenProvider(): StandardIntegrityTokenProvider {
        // The cache is set only after a successful prepare, so a failed prepare leaves it null and
        // the next call prepares again.
        tokenProvider?.let { return it }

        val request = PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(cloudProjectNumber)
            .build()
        val provider = standardIntegrityManager.prepareIntegrityToken(request).await()
        tokenProvider = provider
        return provider
    }
}
