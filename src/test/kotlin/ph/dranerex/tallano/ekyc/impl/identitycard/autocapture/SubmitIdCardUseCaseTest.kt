package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.exceptions.BadRequestError
import server.StandInServer

/** Submit the captured ID card: the image and document code are uploaded, then kept as the preview. */
@RunWith(RobolectricTestRunner::class)
class SubmitIdCardUseCaseTest {
    /**
     * Six fixed bytes, compared byte for byte with the uploaded file and the preview.
     */
    private val photo = File(AppGraph.app.filesDir, "id.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
    /**
     * The sign-in happens right after the use case is obtained, before any test body runs.
     */
    private val submit = AppGraph.provide<SubmitIdCardUseCase>("submitIdCardUseCase").also { AppGraph.signIn("agent1") }

    @Test
    fun uploadedCardIsKeptAsPreview() = runBlocking {
        val result = submit("UMID", photo, true)

        val capture = server.state.store("idCaptures").single()
        // The result's dmsUuid and fileId must match the id and fileId of the stored capture.
        assertEquals(capture["id"] to capture["fileId"], result.dmsUuid to result.fileId)
        assertEquals("UMID", capture["documentCode"])
        // The uploaded bytes are kept under documents/ followed by the returned file id.
        assertArrayEquals(photo.readBytes(), server.state.files["documents/${result.fileId}"])
        assertArrayEquals(photo.readBytes(), result.previewFile.readBytes())
    }

    @Test
    fun rejectedUploadWritesNoPreview() = runBlocking {
        // runCatching turns the thrown error into a value; the !! below fails if nothing was
        // thrown.
        val error = runCatching { submit("LIBRARY_CARD", photo, true) }.exceptionOrNull()

        // The exact class is compared, so a subclass of BadRequestError would not pass.
        assertEquals(BadRequestError::class, error!!::class)
        assertFalse(File(AppGraph.app.cacheDir, "ekyc-id_card_preview.jpg").exists())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
