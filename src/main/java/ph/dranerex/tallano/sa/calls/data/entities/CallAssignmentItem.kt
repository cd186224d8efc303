/*
 * Parcelable record that pairs an id and a call result id with a customer and its payment details.
 */
package ph.dranerex.tallano.sa.calls.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallAssignmentItem(
    val id: Long,
    val callResultId: Int,
    val customer: Customer,
    val paymentInfo: PaymentInfo
) : Parcelable
