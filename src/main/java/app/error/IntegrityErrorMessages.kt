/*
 * Keeps R.string ids as plain Int values, so callers can pick a message by failure kind and
 * resolve it later with a context; the object holds only ids, not text.
 */
package app.error

import ph.dranerex.tallano.R

/**
 * String resources of the error messages shown for integrity, network and I/O failures.
 */
object IntegrityErrorMessages {
    /**
     * Each value is a resource id fixed at build time; the text it gives depends on the
     * configuration of the context that resolves it.
     */
    val defaultError: Int = R.string.defaultError
    val generic: Int = R.string.generic
    val genericError: Int = R.string.genericError
    val unknownErrorMessage: Int = R.string.unknownErrorMessage
    val causeWrapperErrorMessage: Int = R.string.causeWrapperErrorMessage
    val appIntegrityIssue: Int = R.string.appIntegrityIssue
    val invalidIntegrityToken: Int = R.string.invalidIntegrityToken
    val clientTransient: Int = R.string.clientTransient
    val tooManyRequest: Int = R.string.tooManyRequest
    val googleServerUnavailable: Int = R.string.googleServerUnavailable
    val playServicesOutdated: Int = R.string.playServicesOutdated
    val playServicesNotFound: Int = R.string.playServicesNotFound
    val playStoreOutdated: Int = R.string.playStoreOutdated
    val playStoreNotFound: Int = R.string.playStoreNotFound
    val network: Int = R.string.network
    val networkErrorMessage: Int = R.string.networkErrorMessage
    val appIoErrorMessage: Int = R.string.appIoErrorMessage
    val dataIoErrorMessage: Int = R.string.dataIoErrorMessage
}
