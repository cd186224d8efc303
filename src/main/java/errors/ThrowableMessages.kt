package errors

import ph.dranerex.tallano.core.util.TextResource

/**
 * The message shown for this failure, as [ErrorMessages.getErrorMessage] picks it.
 */
fun Throwable.toErrorMessage(): TextResource = ErrorMessages.getErrorMessage(this)
