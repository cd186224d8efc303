/*
 * Wraps a Retrofit Call so that asynchronous results pass through ErrorMapper. HTTP error
 * responses are logged and delivered to onFailure instead of onResponse, and transport failures
 * are remapped before they reach the callback. Every other Call method, including synchronous
 * execute, delegates directly.
 */
package app.network.error

import app.api.logging.log
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ErrorMappingCall(
    private val delegate: Call<Any>,
    private val errorMapper: ErrorMapper,
) : Call<Any> {
    override fun enqueue(callback: Callback<Any>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // A null result means the response succeeded, so the original response goes to
                // onResponse untouched.
                errorMapper.mapErrorResponse(response)?.let { error ->
                    log(response, error)
                    callback.onFailure(call, error)
                } ?: callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                callback.onFailure(call, errorMapper.mapThrowable(t))
            }
        })
    }

    override fun execute(): Response<Any> {
        return delegate.execute()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted()
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled()
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    /**
     * The cloned delegate is wrapped again so that the copy keeps the error mapping.
     */
    override fun clone(): Call<Any> {
        return ErrorMappingCall(
            delegate = delegate.clone(),
            errorMapper = errorMapper
        )
    }
}
