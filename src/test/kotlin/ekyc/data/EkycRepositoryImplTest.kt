package ekyc.data

import app.form.applicant.ApplicationApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import server.AppBackend

/** J19 submit the applicant's selfie: it becomes the application's SELFIE document. */
class EkycRepositoryImplTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun selfieIsStoredAsTheApplicationsSelfieDocument() = runBlocking {
        val applications = backend.api<ApplicationApi>()
        val loanUid = applications.searchByClaimCode(ApplicationDetailsRequest("clm7001")).data.loanUid
        val jpeg = byteArrayOf(-1, -40, 5, 6)

        EkycRepositoryImpl(backend.api<EkycApi>()).submitSelfie(loanUid,
            MultipartBody.Part.createFormData("selfie", "selfie.jpg", jpeg.toRequestBody("image/jpeg".toMediaType())))

        val selfie = applications.getApplicationDetails(loanUid).data.documentDetails!!.single { it.code == "SELFIE" }
        assertArrayEquals(jpeg, backend.server.state.files["documents/${selfie.fileId}"])
    }
}
