package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import ekyc.data.EkycApi
import ekyc.data.EkycRepositoryImpl
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ph.dranerex.tallano.exceptions.BadRequestError
import server.AppBackend

/** J18 submit the captured ID card: the image and document code are uploaded, then kept as the preview. */
class SubmitIdCardUseCaseTest {
    private val backend = AppBackend().login("agent1")
    private val dir = Files.createTempDirectory("idcard").toFile()
    private val photo = File(dir, "id.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
    private val preview = File(dir, "preview.jpg")
    private val submit = SubmitIdCardUseCase(preview, EkycRepositoryImpl(backend.api<EkycApi>()))

    @After
    fun stop() {
        backend.close()
        dir.deleteRecursively()
    }

    @Test
    fun uploadedCardIsKeptAsPreview() = runBlocking {
        val result = submit("UMID", photo, true)

        val capture = backend.server.state.store("idCaptures").single()
        assertEquals(capture["id"] to capture["fileId"], result.dmsUuid to result.fileId)
        assertEquals("UMID", capture["documentCode"])
        assertArrayEquals(photo.readBytes(), backend.server.state.files["documents/${result.fileId}"])
        assertArrayEquals(photo.readBytes(), result.previewFile.readBytes())
    }

    @Test
    fun rejectedUploadWritesNoPreview() = runBlocking {
        val error = runCatching { submit("LIBRARY_CARD", photo, true) }.exceptionOrNull()

        assertEquals(BadRequestError::class, error!!::class)
        assertFalse(preview.exists())
    }
}
