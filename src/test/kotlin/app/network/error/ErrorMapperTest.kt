/*
 * Checks ErrorMapper's two entry points. mapErrorResponse picks an error type from a failed
 * Retrofit response's status code and parses the JSON body into an API error when it can.
 * mapThrowable wraps transport and other exceptions according to their kind. A successful response
 * maps to null, and a plain IOException comes back as the same instance.
 */
package app.network.error

import app.error.AppIoException
import app.error.CauseWrapperException
import app.error.DataIoException
import app.error.MessageCauseException
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import app.error.ApiErrorSource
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

/** The HTTP status and failure branches every server call of every job is read through. */
class ErrorMapperTest {
    private val mapper = ErrorMapper(Moshi.Builder().build())

    private fun map(status: Int, body: String) =
        mapper.mapErrorResponse(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun statusPicksTheErrorAndTheBodyIsKeptEvenWhenUnreadable() {
        val body = """{"code":"ATH42204","message":"No method"}"""
        // 418 has no case of its own and falls to UnexpectedApiError, while 500 gives ServerError.
        val kinds = listOf(400, 401, 403, 404, 422, 429, 503, 500, 418).map { map(it, body)!!::class }
        assertEquals(listOf(BadRequestError::class, UnauthorizedError::class, ForbiddenError::class, NotFoundError::class,
            UnprocessableEntityError::class, TooManyRequestsError::class, ServiceUnavailableError::class, ServerError::class,
            UnexpectedApiError::class), kinds)
        assertEquals("ATH42204", (map(422, body) as ApiErrorSource).apiError?.code)
        // An HTML body cannot be parsed, yet the error is still built, just with no API error
        // code.
        assertEquals(null, (map(500, "<html>") as ApiErrorSource).apiError?.code)
        // 504 maps to DataIoException rather than to an API error type, unlike 503.
        assertEquals(DataIoException::class, map(504, body)!!::class)
        assertEquals(null, mapper.mapErrorResponse(Response.success("ok")))
    }

    @Test
    fun transportFailuresAreSortedByKind() {
        val io = IOException("reset")
        // A timeout, an unknown host and a non-IO exception each get a different wrapper type.
        assertEquals(AppIoException::class, mapper.mapThrowable(SocketTimeoutException())::class)
        assertEquals(CauseWrapperException::class, mapper.mapThrowable(UnknownHostException())::class)
        assertEquals(MessageCauseException::class, mapper.mapThrowable(IllegalStateException())::class)
        assertSame(io, mapper.mapThrowable(io))
    }
}
