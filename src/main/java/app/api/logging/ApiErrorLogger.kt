/*
 * Formats a failed Retrofit response as a single line and logs it through Timber under the
 * "ApiError" tag, with the triggering error attached as the cause. buildMessage reads the status,
 * request method and path from the raw response, and log wraps JSON mapping failures before
 * logging.
 */
package app.api.logging

import retrofit2.Response
import app.error.ApiErrorSource
import com.squareup.moshi.JsonDataException
import java.io.IOException
import timber.log.Timber

private fun StringBuilder.appendSpace(): StringBuilder = append(" ")

private fun buildMessage(
    response: Response<*>,
    error: Throwable,
): String {
    val errorCode = response.code()
    val errorText = response.message()
    val method = response.raw().request.method
    val requestPath = response.raw().request.url.encodedPath

    val builder = StringBuilder()
    builder.append("$errorCode")

    if (!errorText.isNullOrEmpty()) {
        builder.appendSpace()
        builder.append(errorText)
    }

    // For example, "404 Not Found - GET /v1/items (E12)". The status text is skipped when it is
    // blank, and the trailing code appears only for ApiErrorSource errors.
    builder.append(" - ")

    builder.append(method)
    builder.appendSpace()
    builder.append(requestPath)

    if (error is ApiErrorSource) {
        error.apiError?.code?.let { errCode ->
            builder.appendSpace()
            builder.append("($errCode)")
        }
    }

    return builder.toString()
}

fun log(
    response: Response<*>,
    error: Throwable,
    message: String? = null,
) {
    val errMessage = buildMessage(response, error)

    // Wrapping a JsonDataException in an IOException attaches the caller's message; a null message
    // still wraps.
    val causeException =
        if (error is JsonDataException) {
            IOException(message, error)
        } else {
            error
        }

    Timber.tag("ApiError").e(
        Exception(errMessage, causeException)
    )
}
