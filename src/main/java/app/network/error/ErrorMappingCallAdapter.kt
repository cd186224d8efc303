/*
 * Call adapter that wraps each call in ErrorMappingCall before passing it to the next adapter, and
 * reports that adapter's response type unchanged.
 */
package app.network.error

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class ErrorMappingCallAdapter(
    private val delegate: CallAdapter<Any, Call<*>>,
    private val errorMapper: ErrorMapper,
) : CallAdapter<Any, Call<*>> {
    override fun responseType(): Type {
        return delegate.responseType()
    }

    override fun adapt(call: Call<Any>): Call<*> {
        return delegate.adapt(ErrorMappingCall(call, errorMapper))
    }
}
