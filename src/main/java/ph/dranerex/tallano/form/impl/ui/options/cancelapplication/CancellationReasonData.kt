/*
 * Parcelable code and name of a cancellation reason, so it fits in bundles.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CancellationReasonData(
    val code: String,
    val name: String,
) : Parcelable
