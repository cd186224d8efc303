package ph.dranerex.tallano.dsm.impl.contracts

import android.Manifest
import android.view.View
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import devices.ImageCameras
import devices.waitUntil
import java.awt.image.BufferedImage
import java.io.File
import java.time.OffsetDateTime
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps.answer
import ph.dranerex.tallano.dsm.DsmSteps.drawer
import ph.dranerex.tallano.dsm.DsmSteps.row
import ph.dranerex.tallano.dsm.DsmSteps.settle
import ph.dranerex.tallano.dsm.DsmSteps.shownTexts
import ph.dranerex.tallano.dsm.DsmSteps.tap
import ph.dranerex.tallano.dsm.DsmSteps.view
import server.StandInServer
import server.eventually

/**
 * Contract feedback, from the start: dsm1 (with a visit planned today at Appliance World Cebu) opens "Contract
 * feedback" from the drawer: the team's contracts by POS, each with its count; Ben Cruz's contract there gets the POS
 * (from the DSM's visits), a reason and a photo from the camera (Update stays off until all three are given) and is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ContractFeedbackTest {

    @Test
    fun feedbackWithPosReasonAndPhotoIsSent() {
        // dtimeVisit is the current time, so the visit falls on today.
        server.state.add("visits", mapOf("briretroVisitId" to "V-1", "user" to "dsm1", "code" to "POS002",
            "name" to "Appliance World Cebu", "dtimeVisit" to OffsetDateTime.now().toString(), "visitStatus" to "NEW", "isAldi" to false))
        // The image content does not matter; a non-empty file must reach the server's contracts
        // files.
        val photo = File.createTempFile("contract", ".png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        System.setProperty(ImageCameras.IMAGE_SETTING, photo.path)
        val home = AppStart.login("dsm1").activity
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)

        home.drawer(R.id.dsmContractsViewId)
        eventually { assertTrue(home.shownTexts().containsAll(listOf("Gadget Hub Makati", "2 contracts", "Appliance World Cebu", "1 contract"))) }
        // Row 1 is the second row bound in the list, and the next check expects it to open the
        // contracts that include Ben Cruz's.
        home.row(R.id.recyclerView, 1)
        eventually { assertTrue(home.shownTexts().containsAll(listOf("CN-000124", "Ben Cruz"))) }
        (home.view(R.id.recyclerView) as RecyclerView).getChildAt(0).findViewById<View>(R.id.buttonProvideFeedback).performClick()
        // The feedback button sits inside a list row and is clicked directly, so the app's work is
        // run here by hand.
        home.settle()
        // With no POS, reason or photo given, Update must be off.
        eventually { assertFalse(home.view(R.id.updateButton).isEnabled) }
        home.tap(R.id.selectBrireTroButton)
        // Picks the first POS offered.
        home.row(R.id.recyclerView)
        home.tap(R.id.buttonReason)
        home.row(R.id.recyclerView)
        eventually { assertTrue(home.shownTexts().contains("Signed at another POS")) }
        // POS and reason are given but the photo is not, so Update stays off.
        eventually { assertFalse(home.view(R.id.updateButton).isEnabled) }

        home.view(R.id.uploadFileButton).performClick()
        // The upload button starts the camera activity; settle runs for 5 seconds and returns that
        // activity as the one shown.
        val camera = home.settle(5_000)
        val fab = camera.findViewById<View>(R.id.fab)
        // Polls until the shutter is enabled and the preview is streaming before it is tapped.
        waitUntil { fab.isEnabled && camera.findViewById<PreviewView>(R.id.previewView).previewStreamState.value == PreviewView.StreamState.STREAMING }
        camera.tap(R.id.fab)
        camera.tap(R.id.primaryButton)
        // Robolectric does not hand a finished activity's result to its caller by itself, so the
        // camera's code and intent are passed to home here.
        shadowOf(home).receiveResult(camera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        home.settle()
        home.tap(R.id.updateButton)
        // Confirms the dialog with its positive button.
        home.answer()

        eventually { assertTrue(home.shownTexts().contains("The contract feedback has been sent.")) }
        // first throws if no stored feedback has the id CF-2.
        val contract = server.state.store("contractFeedbacks").first { it["id"] == "CF-2" }
        // The reason is stored as a nested map, and only its text is compared.
        assertEquals(listOf("SUBMITTED", "POS002", "Signed at another POS"),
            listOf(contract["feedbackStatus"], contract["briretroCode"], (contract["reason"] as Map<*, *>)["text"]))
        // getValue throws if the photo file is missing; isNotEmpty checks that bytes arrived.
        assertTrue(server.state.files.getValue("contracts/${contract["photoFileId"]}").isNotEmpty())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
