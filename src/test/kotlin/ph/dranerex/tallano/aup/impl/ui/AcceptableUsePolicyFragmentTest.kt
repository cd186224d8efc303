package ph.dranerex.tallano.aup.impl.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.util.getPrefs
import aup.repository.AupService
import com.github.barteksc.pdfviewer.PDFView
import dagger.hilt.internal.GeneratedComponentManager
import devices.OrdinaryPhone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.R
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.SignedInHome.navHost
import ph.dranerex.tallano.TallanoApplication
import ph.dranerex.tallano.authentication.impl.AuthDestinations
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import server.awaitMain
import java.io.File

/**
 * J5: a signed-in user who has not acknowledged the AUP is sent to the policy screen in the authentication activity
 * (AuthenticationNavigator.clearState). The screen downloads the policy PDF into filesDir into its PDF view; ticking the
 * acknowledgement and proceeding posts it through the view model, then account navigation opens the home and the screen
 * is left. The app's backend client stops at Play Integrity (README), so the graph's AupService is the stand-in's own.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptableUsePolicyFragmentTest {

    @Test
    fun policyIsShownAndAccepted() {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        OrdinaryPhone.setUp(app)
        SignedInHome.backend.signIn("agent1", app, app.getPrefs("auth_v3", false))
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        component.javaClass.declaredFields.single { it.genericType.typeName.endsWith("<aup.repository.AupService>") }
            .apply { isAccessible = true }.set(component, dagger.internal.Provider { SignedInHome.backend.api<AupService>() })

        val controller = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        val activity = controller.get()
        activity.navHost().navController.navigate(AuthDestinations.actionAuthenticationNested())
        val screen = awaitMain { (activity.navHost().childFragmentManager.primaryNavigationFragment as? AcceptableUsePolicyFragment)?.takeIf { it.isResumed } }

        // The policy is downloaded into filesDir and handed to the PDF view. Robolectric's PdfRenderer cannot open it
        // (PdfProcessor.create -> ParcelFileDescriptor.detachFd needs libcore's FileDescriptor.getOwnerId$), so no page is drawn here.
        val policyFile = File(app.filesDir, "it-acceptable-use-policy.pdf")
        val pdfView = awaitMain { screen.view?.find<PDFView>() }
        assertEquals(policy.readBytes().toList(), policyFile.readBytes().toList())
        println("policy pages shown: ${pdfView.adapter!!.itemCount}")

        val root = screen.requireView().findView { it is ViewRootForTest } as ViewRootForTest
        root.click(app.getString(R.string.aup_acknowledgement_check_box_message))
        root.click(app.getString(R.string.acceptable_use_policy_button_proceed))
        val home = awaitMain { shadowOf(app).nextStartedActivity }
        println("AUP accepted; next activity: ${home.component}")
        assertTrue(activity.isFinishing)
        val viewModel = ViewModelProvider(screen)[AcceptableUsePolicyViewModel::class.java]
        assertEquals(null, viewModel.container.stateFlow.value.acknowledgementState)
        assertEquals(true, SignedInHome.backend.server.state.users.single { it.username == "agent1" }.aupAccepted)

        // Leaving the screen detaches the PDF view (closing its file) and clears the view model, which deletes the policy file.
        controller.pause().stop().destroy()
        awaitMain { policyFile.takeIf { !it.exists() } }
    }

    private inline fun <reified T : View> View.find(): T? = findView { it is T } as T?

    private fun View.findView(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findView(match) }
        else -> null
    }

    /** Runs the click action of the first node (merged semantics) whose text is [text] or that holds it. */
    private fun ViewRootForTest.click(text: String) {
        awaitMain { semanticsOwner.rootSemanticsNode.findClickable(text) }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { true }
    }

    private fun SemanticsNode.findClickable(text: String): SemanticsNode? =
        takeIf { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: children.firstNotNullOfOrNull { it.findClickable(text) }

    companion object {
        private lateinit var policy: File

        @JvmStatic @BeforeClass fun start() {
            policy = File.createTempFile("aup", ".pdf").apply { writeBytes(onePagePdf()); deleteOnExit() }
            val seed = File("stubs/server/seed.json").readText()
                .replace("\"pin\": \"258036\", \"aupAccepted\": true", "\"pin\": \"258036\", \"aupAccepted\": false")
                .replaceFirst("{", "{\"aupFile\": \"${policy.path}\",")
            System.setProperty("tallano.server.seed", File.createTempFile("seed", ".json").apply { writeText(seed); deleteOnExit() }.path)
            SignedInHome.startBackend()
        }

        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()

        /** A one-page PDF (A4-ish, one line of text), with a correct cross-reference table. */
        private fun onePagePdf(): ByteArray {
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "BT /F1 24 Tf 72 760 Td (Acceptable Use Policy) Tj ET".let { "<< /Length ${it.length} >>\nstream\n$it\nendstream" },
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.US_ASCII)
        }
    }
}
