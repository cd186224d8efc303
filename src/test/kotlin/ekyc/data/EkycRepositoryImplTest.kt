package ekyc.data

import app.form.applicant.ApplicationApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import server.StandInServer

/** Submit the applicant's selfie: it becomes the application's SELFIE document. */
@RunWith(RobolectricTestRunner::class)
class EkycRepositoryImplTest {

    @Test
    fun selfieIsStoredAsTheApplicationsSelfieDocument() = runBlocking {
        // Signing in comes first because both the API and the repository call through the app's
        // client and its session.
        AppGraph.signIn("agent1")
        val applications = AppGraph.service<ApplicationApi>()
        val loanUid = applications.searchByClaimCode(ApplicationDetailsRequest("clm7001")).data.loanUid
        // Any bytes will do, since they are only compared exactly after the round trip.
        val jpeg = byteArrayOf(-1, -40, 5, 6)

        AppGraph.provide<EkycRepository>("ekycRepository").submitSelfie(loanUid,
            MultipartBody.Part.createFormData("selfie", "selfie.jpg", jpeg.toRequestBody("image/jpeg".toMediaType())))

        // single() fails on zero or several SELFIE documents, and the !! fails if the details
        // carry no document list.
        val selfie = applications.getApplicationDetails(loanUid).data.documentDetails!!.single { it.code == "SELFIE" }
        // Reading the server's own file map under "documents/<fileId>" checks what was stored, not
        // what the API reports.
        assertArrayEquals(jpeg, server.state.files["documents/${selfie.fileId}"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
