package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.test.core.app.ApplicationProvider
import app.camera2.StartupStateMachine
import app.document.capture.DocumentAutoCaptureAnalyzer
import app.sam.SamException
import bridge.StandInEngineLibrary
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureConfiguration
import com.bribetra.dot.image.ImageSize
import core.EngineException
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18 ID-card auto-capture: the first frame after the start loads the "samdocument" engine (its stand-in), which has
 * no licence key; the engine's licence check refuses it and the capture analyzer fails with the app's engine error.
 */
@RunWith(RobolectricTestRunner::class)
class IdCardEngineLicenceTest {

    @Test
    fun engineWithoutLicenceKeyIsRefused() {
        // The session DocumentAutoCaptureFragment builds from the ID card's configuration (EkycModule's builder).
        val config = DocumentAutoCaptureConfiguration.Builder().build()
        val session = DocumentAutoCaptureAnalyzer(
            StartupStateMachine(), ApplicationProvider.getApplicationContext(), ImageSize(1080, 1920),
            config.cameraConfiguration.scaleType.cameraXScaleType, config.validationMode,
            config.qualityAttributeThresholds, config.isMrzReadingEnabled, MainScope(), Executors.newSingleThreadExecutor()
        )
        session.start()

        val error = assertThrows(EngineException::class.java) { session.analyze(frame(1920, 1080)) }

        assertEquals("Unknown error code: ${StandInEngineLibrary.LICENCE_ERROR}", (error.cause as SamException).message)
    }

    private fun frame(width: Int, height: Int): ImageProxy {
        val info = proxy<ImageInfo> { name -> if (name == "getRotationDegrees") 90 else if (name == "getTimestamp") 0L else null }
        return proxy { name ->
            when (name) {
                "getWidth" -> width
                "getHeight" -> height
                "getImageInfo" -> info
                else -> null
            }
        }
    }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T
}
