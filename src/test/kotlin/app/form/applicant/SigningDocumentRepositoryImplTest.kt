package app.form.applicant

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import server.StandInServer

/** J24 signing documents: the required documents are listed, a photo is uploaded and shows as a post-sign document. */
@RunWith(RobolectricTestRunner::class)
class SigningDocumentRepositoryImplTest {
    private val photo = Files.createTempFile("contract", ".jpg").toFile().apply { writeBytes(byteArrayOf(-1, -40, 7, 8, 9)) }

    @After
    fun delete() {
        photo.delete()
    }

    @Test
    fun uploadedPhotoBecomesThePostSignDocumentOfItsCode() = runBlocking {
        AppGraph.signIn("agent1")
        val loanUid = AppGraph.service<ApplicationApi>().searchByClaimCode(ApplicationDetailsRequest("clm7001")).data.loanUid
        val repository = AppGraph.provide<SigningDocumentRepository>("signingDocumentRepository")
        val required = repository.getRequiredDocuments(loanUid)

        repository.uploadDocument(loanUid, photo, required.first().code)

        assertEquals(listOf("SIGNED_CONTRACT", "DELIVERY_RECEIPT"), required.map { it.code })
        val uploaded = repository.getPostSignDocumentList(loanUid).single()
        assertEquals("SIGNED_CONTRACT", uploaded.code)
        assertArrayEquals(photo.readBytes(), server.state.files["documents/${uploaded.fileId}"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
