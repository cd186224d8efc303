/*
 * Parcelable navigation argument naming the applicant and document code, with a flag for an OCR
 * refill.
 */
package ph.dranerex.tallano.ekyc.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdCardNavArgument(
    val applicantId: String,
    val documentCode: String,
    val isOcrRefill: Boolean
) : Parcelable
