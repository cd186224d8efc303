package status.mapping

import android.os.Build
import android.util.Base64
import app.error.ServiceErrorException
import com.google.android.play.core.integrity.StandardIntegrityException as StatusCode
import java.security.MessageDigest

/**
 * Each known code maps to a shared singleton; any code not listed here falls back to GenericError.
 */
internal fun StatusCode.mapStatusCode(): ServiceErrorException {
    return when (errorCode) {
        -7 -> ServiceErrorException.AppIntegrityIssue
        -5 -> ServiceErrorException.AppIntegrityIssue

        -18 -> ServiceErrorException.ClientTransientError
        -12 -> ServiceErrorException.GoogleServerUnavailable

        -16 -> ServiceErrorException.Generic

        -1 -> ServiceErrorException.Generic

        /***
         * Check if Google Play has outdated version issue
         */
        -9 -> ServiceErrorException.PlayStoreOutdated

        /***
         * Google Play needs to be updated.
         */
        -14 -> ServiceErrorException.PlayStoreOutdated

        /***
         * Google Play is not installed.
         */
        -2 -> if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            // On HUAWEI devices a missing Play Store is reported as unsupported rather than not
            // found; the name match ignores case.
            ServiceErrorException.UnsupportedDevice
        } else {
            ServiceErrorException.PlayStoreNotFound
        }

        - 6 -> if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            // Same HUAWEI rule as for -2; the case label "- 6" is the literal -6.
            ServiceErrorException.UnsupportedDevice
        } else {
            ServiceErrorException.PlayServicesNotFound
        }
        /***
         * Check is Google Play Service has outdated version issue.
         */
        -15 -> ServiceErrorException.PlayServicesOutdated

        /**
         * Check that a network connection is OK.
         */
        -3 -> ServiceErrorException.NetworkError

        -8 -> ServiceErrorException.TooManyRequest

        -19 -> ServiceErrorException.InvalidIntegrityTokenProvider

        else -> ServiceErrorException.Generic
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
