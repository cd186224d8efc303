/*
 * Parcelable presentation value that pairs an integer id with a text string.
 */
package ph.dranerex.tallano.contracts.api.data.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reason(
    val id: Int,
    val text: String
) : Parcelable
