/*
 * Lists the parcelable start points of a form flow, so one can be passed in a Bundle. Only
 * ApplicationDetails carries data: a required loanUuid and three optional strings.
 */
package ph.dranerex.tallano.application.base.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class FormStartDestination : Parcelable {
    @Parcelize
    data object MarketingCalculator : FormStartDestination(), Parcelable

    @Parcelize
    data class ApplicationDetails(
        val loanUuid: String,
        val contractNumber: String?,
        val claimCode: String?,
        val applicationStatus: String?
    ) : FormStartDestination(), Parcelable

    @Parcelize
    data object ScanQr : FormStartDestination(), Parcelable
}
