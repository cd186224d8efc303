/*
 * Adapter factory that handles only service methods returning Call<T> with exactly one type
 * argument. Returning null lets Retrofit try the other factories.
 */
package app.network.error

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class ErrorMappingCallAdapterFactory(
    private val errorMapper: ErrorMapper,
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        if (returnType !is ParameterizedType) {
            return null
        }

        if (returnType.actualTypeArguments.size != 1) {
            return null
        }

        // nextCallAdapter skips this factory, so the delegate is the adapter Retrofit would
        // otherwise have chosen, and the lookup cannot recurse back here.
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations)
                as CallAdapter<Any, Call<*>>

        return ErrorMappingCallAdapter(
            delegate = delegate,
            errorMapper = errorMapper
        )
    }
}
