/*
 * Translates Retrofit failures into the app's exception types. mapThrowable converts failures
 * raised before any response arrives. mapErrorResponse turns a non-2xx response into a
 * status-specific error that carries the parsed ApiError body. The Moshi adapter is built once per
 * instance and reused for every response.
 */
package app.network.error

import app.api.logging.log
import app.error.AppIoException
import app.error.CauseWrapperException
import app.error.DataIoException
import app.error.MessageCauseException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ph.dranerex.tallano.exceptions.ApiError
import ph.dranerex.tallano.exceptions.BadRequestError
import ph.dranerex.tallano.exceptions.ForbiddenError
import ph.dranerex.tallano.exceptions.NotFoundError
import ph.dranerex.tallano.exceptions.ServerError
import ph.dranerex.tallano.exceptions.ServiceUnavailableError
import ph.dranerex.tallano.exceptions.TooManyRequestsError
import ph.dranerex.tallano.exceptions.UnauthorizedError
import ph.dranerex.tallano.exceptions.UnexpectedApiError
import ph.dranerex.tallano.exceptions.UnprocessableEntityError
import retrofit2.Response

internal class ErrorMapper(moshi: Moshi) {
    companion object
    private val apiErrorAdapter = moshi.adapter(ApiError::class.java)

    /**
     * Maps an arbitrary throwable from [retrofit2.Call.enqueue] to another throwable
     * which will be passed to [retrofit2.Callback.onFailure].
     */
    fun mapThrowable(throwable: Throwable): Throwable {
        // Timeouts become AppIoException without their cause, and unknown-host failures are
        // wrapped. Any non-IO throwable is wrapped as a cause, and all remaining IOExceptions are
        // returned unchanged.
        return when (throwable) {
            is SocketTimeoutException -> {
                return AppIoException()
            }

            is UnknownHostException -> CauseWrapperException(throwable)
            !is IOException -> MessageCauseException(cause = throwable)
            else -> throwable
        }
    }

    /**
     * Maps a non-successful HTTP response to a specific exception.
     * Returns null for a successful response.
     */
    fun mapErrorResponse(response: Response<*>): Throwable? {
        if (response.isSuccessful) {
            // This is not an error.
            return null
        }

        if (response.errorBody() == null) {
            return UnexpectedApiError(
                message = "Error response doesn't have a raw response body. (${response.code()})"
            )
        }

        // Reading the body and parsing it are captured separately. A read failure or a JSON
        // failure is logged together with whatever raw text was obtained, and mapping then
        // continues with a null ApiError instead of throwing.
        val errorBodyString = runCatching { response.errorBody()?.string() }
        return runCatching { errorBodyString.getOrThrow()?.let { apiErrorAdapter.fromJson(it) } }
            .onFailure { log(response, it, errorBodyString.getOrNull()) }
            .getOrNull().run {
                // A missing or unparsable body is replaced by a default ApiError(). Because 503
                // and 504 are matched before the 5xx range, 503 gives ServiceUnavailableError and
                // 504 gives DataIoException with no body, while for example 500 gives ServerError.
                when (response.code()) {
                    400 -> BadRequestError(this ?: ApiError())
                    401 -> UnauthorizedError(this ?: ApiError())
                    403 -> ForbiddenError(this ?: ApiError())
                    404 -> NotFoundError(this ?: ApiError())
                    422 -> UnprocessableEntityError(this ?: ApiError())
                    429 -> TooManyRequestsError((this ?: ApiError()))
                    503 -> ServiceUnavailableError((this ?: ApiError()))
                    504 -> DataIoException()
                    in 500..599 -> ServerError(this ?: ApiError())
                    else -> UnexpectedApiError(
                        message = "Unexpected error from API response. " +
                                "(${response.code()})",
                        error = this ?: ApiError()
                    )
                }
            }
    }
}
