package app.error

import java.io.IOException
import ph.dranerex.tallano.core.util.TextResource
import ph.dranerex.tallano.core.util.fromResId
import ph.dranerex.tallano.core.util.fromText

/**
 * The private constructor and sealed type limit the cases to the objects below, so a when over
 * them can be exhaustive.
 */
sealed class ServiceErrorException private constructor(
    val resource: TextResource,
) : IOException() {
    /**
     * Each case is a singleton, so every throw reuses one instance whose stack trace is captured
     * on first access.
     */
    data object Generic : ServiceErrorException(fromResId(IntegrityErrorMessages.generic))

    /**
     * The app integrity check failed.
     */
    data object AppIntegrityIssue : ServiceErrorException(fromResId(IntegrityErrorMessages.appIntegrityIssue))

    /**
     * A transient client error occurred.
     */
    data object ClientTransientError : ServiceErrorException(fromResId(IntegrityErrorMessages.clientTransient))

    /**
     * Too many requests were made.
     */
    data object TooManyRequest : ServiceErrorException(fromResId(IntegrityErrorMessages.tooManyRequest))

    /**
     * Google Play Services is outdated on the device.
     */
    data object PlayServicesOutdated : ServiceErrorException(fromResId(IntegrityErrorMessages.playServicesOutdated))

    /**
     * Google Play Services was not found on the device.
     */
    data object PlayServicesNotFound : ServiceErrorException(fromResId(IntegrityErrorMessages.playServicesNotFound))

    /**
     * Google Play Store is outdated on the device.
     */
    data object PlayStoreOutdated : ServiceErrorException(fromResId(IntegrityErrorMessages.playStoreOutdated))

    /**
     * Google Play Store was not found on the device.
     */
    data object PlayStoreNotFound : ServiceErrorException(fromResId(IntegrityErrorMessages.playStoreNotFound))

    /**
     * Google servers are unavailable.
     */
    data object GoogleServerUnavailable : ServiceErrorException(fromResId(IntegrityErrorMessages.googleServerUnavailable))

    /**
     * A network error occurred.
     */
    data object NetworkError : ServiceErrorException(fromResId(IntegrityErrorMessages.network))

    /**
     * The integrity token provider is invalid.
     */
    data object InvalidIntegrityTokenProvider : ServiceErrorException(fromResId(IntegrityErrorMessages.invalidIntegrityToken))

    /**
     * The device is not supported; no message resource is assigned.
     */
    data object UnsupportedDevice : ServiceErrorException(fromResId(-1))
}
