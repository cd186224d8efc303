/*
 * Holds a submitted ID card's outcome, with a preview file and optional value and expiration date.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import java.io.File
import java.time.LocalDate

data class IdCardAutoCaptureResult(
        val dmsUuid: String,
        val fileId: String,
        val previewFile: File,
        val value: String?,
        val expirationDate: LocalDate?
)
