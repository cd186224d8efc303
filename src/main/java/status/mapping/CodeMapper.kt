package status.mapping

import android.os.Build
import android.util.Base64
import app.error.ServiceErrorException
import status.model.StatusCode
import java.security.MessageDigest

/**
 * Each known code maps to a shared singleton; any code not listed here falls back to GenericError.
 */
internal fun StatusCode.mapStatusCode(): ServiceErrorException {
    return when (code) {
        -7 -> ServiceErrorException.AppIntegrityIssueError.instance
        -5 -> ServiceErrorException.AppIntegrityIssueError.instance

        -18 -> ServiceErrorException.ClientTransientError.instance
        -12 -> ServiceErrorException.GoogleServerUnavailableError.instance

        -16 -> ServiceErrorException.GenericError.instance

        -1 -> ServiceErrorException.GenericError.instance

        /***
         * Check if Google Play has outdated version issue
         */
        -9 -> ServiceErrorException.PlayStoreOutdatedError.instance

        /***
         * Google Play needs to be updated.
         */
        -14 -> ServiceErrorException.PlayStoreOutdatedError.instance

        /***
         * Google Play is not installed.
         */
        -2 -> if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            // On HUAWEI devices a missing Play Store is reported as unsupported rather than not
            // found; the name match ignores case.
            ServiceErrorException.UnsupportedDeviceError.instance
        } else {
            ServiceErrorException.PlayStoreNotFoundError.instance
        }

        - 6 -> if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            // Same HUAWEI rule as for -2; the case label "- 6" is the literal -6.
            ServiceErrorException.UnsupportedDeviceError.instance
        } else {
            ServiceErrorException.PlayServicesNotFoundError.instance
        }
        /***
         * Check is Google Play Service has outdated version issue.
         */
        -15 -> ServiceErrorException.PlayServicesOutdatedError.instance

        /**
         * Check that a network connection is OK.
         */
        -3 -> ServiceErrorException.NetworkError.instance

        -8 -> ServiceErrorException.TooManyRequestError.instance

        -19 -> ServiceErrorException.InvalidIntegrityTokenError.instance

        else -> ServiceErrorException.GenericError.instance
    }
}

/**
 * SHA-256 digest encoded with flags 11 (URL_SAFE | NO_WRAP | NO_PADDING).
 */
@Suppress("MagicNumber")
internal fun String.sha256Base64(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    // Hashing UTF-8 bytes gives the same digest whatever the device's default charset is.
    val hashbytes = digest.digest(this.toByteArray(Charsets.UTF_8))
    // The 32-byte digest becomes 43 characters, since padding is dropped.
    return Base64.encodeToString(hashbytes, 11)
}
