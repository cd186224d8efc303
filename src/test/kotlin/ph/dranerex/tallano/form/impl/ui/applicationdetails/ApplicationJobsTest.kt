package ph.dranerex.tallano.form.impl.ui.applicationdetails

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import devices.ImageCameras
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import server.StandInServer
import server.applications
import server.awaitMain
import server.list
import server.loanOf
import server.obj
import server.workOf
import server.str

/**
 * Loan-application details and their actions from the start: agent1 signs in, opens My applications from the drawer and
 * taps an application's "View details" (seed L-70002, with a contract, or L-70003, a guaranteed limit still to be
 * completed), then works the details by taps against the stand-in backend. Each test first sets the status the
 * backend holds for its application; eKYC editing is switched on through the remote setting `feature_e2e`.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ApplicationJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)
    private lateinit var home: FragmentActivity

    /**
     * CameraX's instance is static and outlives the test's application: it is shut down with the test, as the phone's
     * process ends, so the next capture starts its own (one left over could stay without cameras on a loaded machine).
     */
    @After
    fun clearCamera() {
        System.clearProperty(ImageCameras.IMAGE_SETTING)
        val shut = androidx.camera.lifecycle.ProcessCameraProvider.shutdown()
        awaitMain { shut.takeIf { it.isDone } }
    }

    /** Birthplace, address and employment are edited from the details and shown there once saved. */
    @Test
    fun applicantDataIsEdited() {
        status("L-70003", "GUARANTEED_LIMIT")
        details("Liza Santos", editable = true)
        tapItem(3, R.id.editImageButton)
        val field = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)
        user.until { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(field)[0].performClick(); user.step(5)
        // The save asks first ("OK" also answers the home screen's tutorial, still open underneath: the last one is the question's).
        user.tap("Cebu"); user.tap("Save"); compose.onAllNodes(hasText("OK")).onLast().performClick(); user.step(5)
        until { "Cebu" in texts() && "Cebu City" !in texts() }

        tapItem(4, R.id.editImageView)
        user.tap("Province"); user.tap("Metro Manila")
        user.tap("City"); user.tap("Makati City")
        user.tap("Barangay"); user.tap("Bel-Air")
        compose.onNode(hasText("Street address") and hasSetTextAction()).performTextInput("1 Ayala Ave"); user.step(5)
        tapLabel("Yes"); tapLabel("Save"); tapLabel("Confirm")
        until { "1 Ayala Ave, Bel-Air, Makati City, Metro Manila" in texts() }

        tapItem(6, R.id.editImageView)
        tapLabel("Employment status"); user.tap("Employed")
        compose.onNode(hasText("Monthly net income") and hasSetTextAction()).performTextInput("25000.50"); user.step(5)
        compose.onNode(hasText("Employer name") and hasSetTextAction()).performTextInput("Acme Trading"); user.step(5)
        compose.onAllNodes(hasText("Employment start date", substring = true))[0].performClick(); user.step(5)
        user.until { user.shows("Confirm") }
        compose.onAllNodes(hasText("Confirm")).onLast().performClick(); user.step(5)
        tapLabel("Save"); tapLabel("Confirm")
        until { "Employed, Acme Trading" in texts() }

        val app = stored("L-70003")
        assertEquals(listOf("Cebu", listOf("CURRENT", "PERMANENT"), "Acme Trading"), listOf(app["loanDetails"].obj().str("birthPlace"),
            app["addressDetails"].list().map { it.obj().str("type") }, app["employmentDetails"].obj().str("employerName")))
    }

    /** An approved application's details: its documents and selfie are shown and the customer is called. */
    @Test
    fun detailsShowDocumentsAndCallTheCustomer() {
        shadowOf(AppGraph.app).grantPermissions(Manifest.permission.CALL_PHONE)
        status("L-70002", "APPROVED")
        details("Pedro Garcia")
        assertTrue(listOf("Approved", "CN-000123", "Loan agreement", "UMID: 0028-1215160-9").all { it in texts() })
        // The button is there but off: an approved application is not sent again.
        assertFalse(home.findViewById<View>(R.id.verifyInfoButton).isEnabled)

        tapItem(0, R.id.pictureImageView)
        until { fragments().any { it is obsanex.SelfieFragment } }
        dialog<obsanex.SelfieFragment>().findViewById<View>(R.id.closeButton).performClick(); user.step(5)

        tapItem(5, R.id.callButton)
        assertTrue(texts().toString(), "Mobile number: +639177778888" in texts())
        assertEquals("tel:+639177778888", shadowOf(home).nextStartedActivity.data.toString())

        // A loan document opens on its own screen with the file fetched from the server.
        tapText(home.window.decorView, "Disclosure statement")
        until { server.state.calls.any { it.first.endsWith("documents/D-9002-4/files/F-LOAN") } }
        val document = fragments().filterIsInstance<ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentFragment>().single()
        until { (document.flow.state as ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument.LoanDocumentReadyState).file?.readBytes()?.contentEquals(server.state.files["documents/F-LOAN"]) == true }
        assertTrue(document.requireView().findViewById<View>(R.id.pdfView).isShown)
        // Back (the phone's key) and the form toolbar's Up return to the details; Back there leaves for My applications.
        home.onBackPressedDispatcher.onBackPressed(); user.step(5)
        until { fragments().any { it is ApplicationDetailsFragment && it.isResumed } }
        until { menu(R.id.primary) }
        until { fragments().any { it is ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancelApplicationFragment && it.isResumed } }
        val toolbar = fragments().filterIsInstance<ph.dranerex.tallano.form.impl.ui.ApplicationFormFragment>().single().requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick(); user.step(5)
        until { fragments().any { it is ApplicationDetailsFragment && it.isResumed } }
        home.onBackPressedDispatcher.onBackPressed(); user.step(5)
        user.until { user.shows("View details") }
        // One the server no longer has shows the server's answer in its place.
        open("Pedro Garcia")
        stored("L-70002")["documentDetails"] = stored("L-70002")["documentDetails"].list().filter { it.obj()["id"] != "D-9002-3" }
        tapText(home.window.decorView, "Loan agreement")
        until { "No such document file" in texts() }
        assertTrue(server.state.calls.last { "documents/" in it.first }.first.endsWith("documents/D-9002-3/files/F-LOAN"))

    }

    /** An application sent back for resubmission is sent for evaluation; one with no contract yet is reprocessed from the menu. */
    @Test
    fun resubmittedApplicationIsEvaluatedAnotherReprocessed() {
        status("L-70002", "RESUBMIT")
        status("L-70003", "RESUBMIT")
        details("Pedro Garcia")
        // With a contract there is nothing to reprocess.
        assertFalse(menu(R.id.extra))
        home.findViewById<View>(R.id.verifyInfoButton).performClick()
        // Sent, the details leave for My applications, which lists the new status (as after the reprocess below).
        user.until { user.shows("In Process") }
        open("Liza Santos")
        assertTrue(menu(R.id.extra))
        user.until { user.shows("Liza Santos") && !user.shows("For Resubmission") }
    }

    /** The ID documents' Edit opens the ID card onboarding and its capture; the OCR engine refuses its missing licence. */
    @Test
    fun idCardCaptureStopsAtTheEngineLicence() {
        camera()
        status("L-70003", "GUARANTEED_LIMIT")
        details("Liza Santos", editable = true)
        // The engine's error ends the analyzer's thread: it is taken here, in place of the app's crash handler.
        val refused = java.util.concurrent.CompletableFuture<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> refused.complete(e) }
        try {
            tapItem(2, R.id.sectionTitleEditButton)
            user.tap("Capture ID")
            until { fragments().any { it is ph.dranerex.tallano.ekyc.impl.identitycard.autocapture.IdCardAutoCaptureFragment } }
            until { refused.isDone }
            assertEquals("Unknown error code: ${bridge.StandInEngineLibrary.LICENCE_ERROR}", refused.get().cause!!.message)
            assertFalse(server.state.calls.any { "idCapture" in it.first })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    /** The selfie's Edit opens the selfie onboarding and the face capture, whose engine refuses its missing licence. */
    @Test
    fun selfieCaptureStopsAtTheFaceEngineLicence() {
        camera()
        status("L-70003", "GUARANTEED_LIMIT")
        details("Liza Santos", editable = true)
        tapItem(0, R.id.pictureImageView)
        until { fragments().any { it is obsanex.SelfieFragment } }
        dialog<obsanex.SelfieFragment>().findViewById<View>(R.id.editButton).performClick(); user.step(5)
        user.tap("Take selfie")
        // The capture opens once the onboarding's view model has built the engine's settings, on its own thread.
        until { fragments().any { it is ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureFragment } }
        val capture = fragments().filterIsInstance<ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureFragment>().single()
        val engine = androidx.lifecycle.ViewModelProvider(capture)[ixvovia.IxvoViaViewModel::class.java]
        until { engine.container.stateFlow.value.errorMessage != null }
        assertEquals("Licence check failed: no licence key valid for this device", engine.container.stateFlow.value.errorMessage)
        assertFalse(server.state.calls.any { "applicant:selfie" in it.first })
    }

    /** A signed application's documents are photographed and uploaded, the serial number entered, the commodity released. */
    @Test
    fun signingDocumentsThenCommodityReleased() {
        stored("L-70002").let { app ->
            status("L-70002", "SIGNED")
            workOf(app)["cart"] = listOf(mapOf("commodityUid" to "C-1", "type" to "CT_AP_TV", "modelName" to "Smart TV 55"))
        }
        details("Pedro Garcia")
        home.findViewById<View>(R.id.verifyInfoButton).performClick()
        until { fragments().any { it is ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentFragment } && "Signed contract" in texts() }
        val released = home.findViewById<View>(R.id.commodityReleasedButton)

        photograph("Signed contract")
        until { "SIGNED_CONTRACT" in documents() }
        // One of two documents: the release stays off.
        assertFalse(released.isEnabled)
        photograph("Delivery receipt")
        until { released.isEnabled }
        type(R.id.edit_text, "SN-55-0001")
        released.performClick()
        until { fragments().any { it is ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased.CommodityReleasedFragment } }
        assertEquals(listOf("SIGNED_CONTRACT", "DELIVERY_RECEIPT"), documents())
        assertEquals("SN-55-0001", workOf(stored("L-70002"))["serialNumber"])
        // Continue: the details again, at the new status.
        home.findViewById<View>(R.id.iconActionButton).performClick()
        until { "Contract Registration" in texts() }
    }

    /** An application in progress is cancelled with a reason picked from the server's list. */
    @Test
    fun applicationIsCancelledWithAReason() {
        status("L-70002", "APPROVED")
        details("Pedro Garcia")
        assertTrue(menu(R.id.primary))
        // No reason yet: Confirm is off and nothing is sent.
        val confirm = home.findViewById<View>(R.id.confirmButton)
        assertFalse(confirm.isEnabled)
        home.findViewById<View>(R.id.reasonEditText).performClick()
        until { fragments().any { it is app.cancelreason.ReasonBottomSheetDialog } && texts(dialog<app.cancelreason.ReasonBottomSheetDialog>()).containsAll(listOf("Customer changed their mind", "Wrong commodity")) }
        tapText(dialog<app.cancelreason.ReasonBottomSheetDialog>(), "Customer changed their mind")
        type(R.id.noteEditText, "Bought elsewhere")
        until { confirm.isEnabled }
        confirm.performClick()
        until { loanOf(stored("L-70002"))["status"] == "CANCELLED" }
        assertEquals(listOf("CUST_CHANGED_MIND", "Bought elsewhere"), stored("L-70002")["cancellation"].obj().let { listOf(it.str("reasonCode"), it.str("notes")) })
    }

    /** An internal code picked from the server's report list is sent for the application. */
    @Test
    fun internalCodeIsReported() {
        status("L-70003", "GUARANTEED_LIMIT")
        details("Liza Santos")
        assertTrue(menu(R.id.secondary))
        val confirm = home.findViewById<View>(R.id.confirmButton)
        assertFalse(confirm.isEnabled)
        home.findViewById<View>(R.id.internalCodeEditText).performClick()
        until { fragments().any { it is fragment2.ReportBottomSheetDialog } && texts(dialog<fragment2.ReportBottomSheetDialog>()).containsAll(listOf("Suspected fraud", "Customer not present")) }
        tapText(dialog<fragment2.ReportBottomSheetDialog>(), "Suspected fraud")
        type(R.id.noteEditText, "Customer left")
        until { confirm.isEnabled }
        confirm.performClick()
        until { stored("L-70003")["reports"].list().isNotEmpty() }
        assertEquals(listOf("IC01", "Customer left"), stored("L-70003")["reports"].list().last().obj().let { listOf(it.str("internalCode"), it.str("notes")) })
    }

    private fun details(name: String, editable: Boolean = false) {
        if (editable) Firebase.remoteConfig.setDefaultsAsync(mapOf("feature_e2e" to
            """{"ekycEditing":{"selfie":true,"idDocuments":true,"addressInfo":true,"sourceOfFunds":true}}"""))
        val screen = AppStart.login("agent1")
        home = screen.activity
        check(home.findViewById<View>(R.id.navigationView) != null) { screen.toString() }
        open(name)
    }

    /** Opens [name]'s details from the drawer's My applications. */
    private fun open(name: String) {
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.applicationGraph, 0)
        user.until { user.shows(name) }
        compose.onNode(hasText("View details") and hasAnySibling(hasAnyDescendant(hasText(name)))).performClick()
        until { name in texts() }
    }

    /** The application as the backend holds it, at [status] (with no status code: the first submission still to come). */
    private fun status(loanUid: String, status: String) = loanOf(stored(loanUid)).apply { this["status"] = status; this["statusCode"] = null }

    private fun stored(loanUid: String) = applications(server.state).first { loanOf(it).str("loanUid") == loanUid }

    /**
     * Taps [name]'s Take photo: the app asks for its capture screen (camera.impl.CaptureActivity, whose photo and
     * result CaptureActivityTest shows), which hands back a photo of the document.
     */
    private fun photograph(name: String) {
        var row = find(home.window.decorView, name)!!
        while (row.findViewById<View>(R.id.take_photo_text_view) == null) row = row.parent as View
        row.findViewById<View>(R.id.take_photo_text_view).performClick(); user.step(5)
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(ph.dranerex.tallano.camera.impl.CaptureActivity::class.java.name, asked.intent.component!!.className)
        val photo = java.io.File(home.cacheDir, "$name.jpg")
        val image = java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        javax.imageio.ImageIO.write(image, "jpg", photo)
        shadowOf(home).receiveResult(asked.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("imageFile", photo))
        user.step(10)
    }

    private fun documents() = stored("L-70002")["documentDetails"].list().map { it.obj() }.filter { it["type"] == "POST_SIGN" }.map { it.str("code") }

    private fun camera() {
        val card = java.io.File.createTempFile("camera", ".png").apply { deleteOnExit() }
        val image = java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(30, 160, 90); fillRect(0, 0, 400, 300); dispose() }
        javax.imageio.ImageIO.write(image, "png", card)
        System.setProperty(ImageCameras.IMAGE_SETTING, card.path)
        shadowOf(AppGraph.app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun type(id: Int, text: String) {
        home.findViewById<android.widget.EditText>(id).setText(text); user.step(3)
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun tapText(root: View, text: String) {
        var view = find(root, text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick(); user.step(5)
    }

    private fun tapItem(position: Int, id: Int) {
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position); user.step(3)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        user.step(10)
    }


    /** Taps the first node whose text holds [label] (scrolled to or not), as a user finds it. */
    private fun tapLabel(label: String) {
        user.until { compose.onAllNodes(hasText(label, substring = true, ignoreCase = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(label, substring = true, ignoreCase = true))[0].performSemanticsAction(SemanticsActions.OnClick)
        user.step(8)
    }

    private fun until(done: () -> Boolean) = runCatching { user.until(60_000, done) }
        .getOrElse { throw AssertionError("not reached: ${texts()} after ${server.state.calls.takeLast(4).map { it.first }}") }

    private fun fragments(fm: FragmentManager = home.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified D : DialogFragment> dialog(): View = fragments().filterIsInstance<D>().last().dialog!!.window!!.decorView

    /** Taps the toolbar's menu item [id] (shown or in its overflow). */
    private fun menu(id: Int, view: View = home.window.decorView): Boolean = when {
        view is Toolbar && view.menu.findItem(id)?.isVisible == true -> view.menu.performIdentifierAction(id, 0).also { user.step(10) }
        view is ViewGroup -> (0 until view.childCount).any { menu(id, view.getChildAt(it)) }
        else -> false
    }

    private fun texts(view: View = home.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() { server = AppGraph.startServer() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
