package app.form.applicant

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import server.AppBackend

/** J24 signing documents: the required documents are listed, a photo is uploaded and shows as a post-sign document. */
class SigningDocumentRepositoryImplTest {
    private val backend = AppBackend().login("agent1")
    private val photo = Files.createTempFile("contract", ".jpg").toFile().apply { writeBytes(byteArrayOf(-1, -40, 7, 8, 9)) }

    @After
    fun stop() {
        backend.close()
        photo.delete()
    }

    @Test
    fun uploadedPhotoBecomesThePostSignDocumentOfItsCode() = runBlocking {
        val loanUid = backend.api<ApplicationApi>().searchByClaimCode(ApplicationDetailsRequest("clm7001")).data.loanUid
        val repository = SigningDocumentRepositoryImpl(backend.api<ApplicationCommodityApi>())
        val required = repository.getRequiredDocuments(loanUid)

        repository.uploadDocument(loanUid, photo, required.first().code)

        assertEquals(listOf("SIGNED_CONTRACT", "DELIVERY_RECEIPT"), required.map { it.code })
        val uploaded = repository.getPostSignDocumentList(loanUid).single()
        assertEquals("SIGNED_CONTRACT", uploaded.code)
        assertArrayEquals(photo.readBytes(), backend.server.state.files["documents/${uploaded.fileId}"])
    }
}
