/*
 * Parcelable holder of three numeric settings and a list of PtpChannel values.
 */
package ph.dranerex.tallano.sa.calls.data.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigValues(
    val pahoMonthDuration: Long,
    val minPtpAmount: Long,
    val maxPtpDays: Long,
    val ptpChannels: List<PtpChannel>
) : Parcelable
