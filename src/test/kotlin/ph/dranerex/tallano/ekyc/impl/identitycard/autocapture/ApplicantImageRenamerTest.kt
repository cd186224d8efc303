/*
 * Uses ApplicantImageRenamer as a Compressor Constraint: isSatisfied is false for the captured
 * name, and satisfy moves the file to documentCode_applicantId with the same extension and
 * contents, after which isSatisfied holds.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import id.zelory.compressor.constraint.Constraint
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The ID card photo is renamed after the document code and applicant as a compression step. */
class ApplicantImageRenamerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun renamesOnceToDocumentCodeAndApplicantKeepingTheExtension() {
        val image = folder.newFile("capture-123.jpg").apply { writeText("jpeg") }
        val constraint: Constraint = ApplicantImageRenamer(applicantId = "A-42", documentCode = "UMID")

        // The name "capture-123.jpg" is not yet the target name.
        assertFalse(constraint.isSatisfied(image))
        val renamed = constraint.satisfy(image)

        // "UMID", "_", "A-42" and ".jpg" give "UMID_A-42.jpg" in the same folder.
        assertEquals(File(folder.root, "UMID_A-42.jpg"), renamed)
        assertTrue(renamed.exists())
        assertFalse(image.exists())
        assertEquals("jpeg", renamed.readText())
        assertTrue(constraint.isSatisfied(renamed))
    }
}
