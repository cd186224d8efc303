/*
 * Parcelable navigation argument carrying only the loan UUID for the selfie step.
 */
package ph.dranerex.tallano.ekyc.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelfieNavArgument(
    val loanUuid: String,
) : Parcelable
