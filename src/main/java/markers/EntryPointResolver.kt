package markers

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** Reaches a Hilt entry point of the application component from any context. */
object EntryPointResolver {

    fun <T : Any> resolve(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context.applicationContext, entryPoint)

    fun <T : Any> get(context: Context, entryPoint: Class<T>): T = resolve(context, entryPoint)
}
