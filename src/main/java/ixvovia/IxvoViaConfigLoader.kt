/*
 * Loads a face configuration from a raw resource and initializes the given IxvoViaManager with it,
 * suspending until the library reports a result. The resource bytes and new FaceModule and
 * DetectionModule instances go into FaceConfiguration.Builder, and an IxvoViaLoadCallback resumes
 * the coroutine.
 */
package ixvovia

import android.content.Context
import android.content.res.Resources
import detectionmodule.DetectionModule
import dortelin.IxvoViaManager
import dortelin.FaceConfiguration
import facemodule.FaceModule
import kotlinx.coroutines.suspendCancellableCoroutine

class IxvoViaConfigLoader(
    private val context: Context,
    private val resourceId: Int,
    private val ixvoViaLibrary: IxvoViaManager,
) {
    private fun readRawResource(resources: Resources): ByteArray = resources.openRawResource(resourceId).use { inputStream ->
        inputStream.readBytes()
    }

    private fun createConfigModules() = listOf(FaceModule.create(), DetectionModule.create())

    suspend fun loadIxvoViaConfig(): IxvoViaManager.InitResult =
        suspendCancellableCoroutine {
            val bytes = readRawResource(context.resources)
            val modules = createConfigModules()
            val config = FaceConfiguration.Builder(
                context,
                bytes,
                modules
            ).build()
            // The coroutine stays suspended until the listener's onResult hands back the
            // InitResult.
            ixvoViaLibrary.initialize(config, IxvoViaLoadCallback(it))
        }
}
