package nativeloader

import android.content.Context

/**
 * Loads the app's native libraries by their short name ("sqlcipher" for libsqlcipher.so).
 */
object LibraryLoader {

    @Suppress("UNUSED_PARAMETER")
    fun loadLibrary(context: Context, libraryName: String) {
        System.loadLibrary(libraryName)
    }
}
