/*
 * Sends an error event to the sink only when the failure carries an API error code; the top-level
 * function just takes the sink as its first argument.
 */
package analytics.errors

import app.error.ApiErrorSource
import events.EventSink
import ph.dranerex.tallano.form.impl.ui.analytics.FormAnalyticsEvent

fun EventSink.reportApiError(
    throwable: Throwable?,
    errorCode: String?
) {
    // A null or non-API throwable, or a null code, sends nothing.
    val code = (throwable as? ApiErrorSource)?.apiError?.code ?: return

    handleUrlEvent(
        FormAnalyticsEvent.buildErrorEvent(
            errorCode = code,
            claimCode = errorCode
        )
    )
}

/** The same report, for callers that pass the sink first. */
@JvmName("reportApiErrorTo")
fun reportApiError(analytics: EventSink, throwable: Throwable?, errorCode: String?) =
    analytics.reportApiError(throwable, errorCode)
