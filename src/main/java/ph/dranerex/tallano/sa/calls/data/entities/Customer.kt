/*
 * Parcelable customer with a full name and a list of contact numbers, which may be empty.
 */
package ph.dranerex.tallano.sa.calls.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
    val contactNumbers: List<String>,
    val fullName: String
) : Parcelable
