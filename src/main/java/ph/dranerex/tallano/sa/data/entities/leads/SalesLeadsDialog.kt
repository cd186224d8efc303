/*
 * Parcelable pair of title and message; only the title may be null.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesLeadsDialog(
    val title: String?,
    val message: String,
) : Parcelable
