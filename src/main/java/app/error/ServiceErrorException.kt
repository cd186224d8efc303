package app.error

import java.io.IOException
import ph.dranerex.tallano.core.util.TextResource
import ph.dranerex.tallano.core.util.TextResourceUtils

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
    data object Generic : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.generic))

    /**
     * The app integrity check failed.
     */
    data object AppIntegrityIssue : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.appIntegrityIssue))

    /**
     * A transient client error occurred.
     */
    data object ClientTransientError : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.clientTransient))

    /**
     * Too many requests were made.
     */
    data object TooManyRequest : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.tooManyRequest))

    /**
     * Google Play Services is outdated on the device.
     */
    data object PlayServicesOutdated : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.playServicesOutdated))

    /**
     * Google Play Services was not found on the device.
     */
    data object PlayServicesNotFound : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.playServicesNotFound))

    /**
     * Google Play Store is outdated on the device.
     */
    data object PlayStoreOutdated : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.playStoreOutdated))

    /**
     * Google Play Store was not found on the device.
     */
    data object PlayStoreNotFound : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.playStoreNotFound))

    /**
     * Google servers are unavailable.
     */
    data object GoogleServerUnavailable : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.googleServerUnavailable))

    /**
     * A network error occurred.
     */
    data object NetworkError : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.network))

    /**
     * The integrity token provider is invalid.
     */
    data object InvalidIntegrityTokenProvider : ServiceErrorException(TextResourceUtils.fromResId(IntegrityErrorMessages.invalidIntegrityToken))

    /**
     * The device is not supported; no message resource is assigned.
     */
    data object UnsupportedDevice : ServiceErrorException(TextResourceUtils.fromResId(-1))
}
