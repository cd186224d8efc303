package appmodule

import device.DeviceModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The app-wide dispatchers and the application coroutine scope.
 */
object AppModule {
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /** The scope of the process lifecycle, the same one DeviceModule gives. */
    fun provideCoroutineScope(): CoroutineScope = DeviceModule.provide()
}
