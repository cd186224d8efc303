package errors

import ph.dranerex.tallano.core.util.TextResource

/**
 * The message shown for this failure, as [ErrorMessages.getErrorMessage] picks it.
 */
fun Throwable.toErrorMessage(): TextResource = ErrorMessages.getErrorMessage(this)

/** The text shown for this failure; it becomes a String with [TextResource.asString]. */
fun Throwable?.toErrorText(): TextResource = ErrorMessages.getErrorMessage(this)

/** As [toErrorText], for the screens that name it so. */
fun Throwable?.toUiText(): TextResource = ErrorMessages.getErrorMessage(this)

/** The text shown for [error], as [toErrorText]. */
fun errorTextOf(error: Throwable?): TextResource = ErrorMessages.getErrorMessage(error)

/** As [toErrorText], for the screens that name it so. */
fun Throwable?.toTextResource(): TextResource = ErrorMessages.getErrorMessage(this)
