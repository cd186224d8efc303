/*
 * Carries the applicant, document code, card config and OCR refill flag into auto-capture;
 * Parcelize makes it Bundle-storable.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ph.dranerex.tallano.ekyc.impl.model.presentation.IdCardConfig

@Parcelize
data class IdCardAutoCaptureNavArgument(
        val applicantId: String,
        val documentCode: String,
        val config: IdCardConfig,
        val ocrRefill: Boolean
): Parcelable
