/*
 * A parcelable picked report entry holding its list type, code and display name.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportData(
    val type: ReportType,
    val code: String,
    val name: String
) : Parcelable
