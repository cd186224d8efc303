/*
 * Declares loan application actions that report or cancel an application and paged listings of
 * report options and salesrooms. The two send methods suspend for one request and return a String.
 * The two load methods are non-suspending and return a Flow of PagingData.
 */
package app.form.applicant

import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import ph.dranerex.tallano.form.impl.model.presentation.CodeName
import ph.dranerex.tallano.form.impl.model.presentation.CodeName2
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType

interface ApplicationFormRepository {

    suspend fun sendReport(
        loanUuid: String,
        internalCode: String,
        additionalInfoCode: String?,
        notes: String?,
    ): String

    fun loadReportOptions(
        reportType: ReportType,
    ): Flow<PagingData<CodeName2>>

    fun loadSalesrooms(): Flow<PagingData<CodeName>>

    suspend fun sendCancellationReason(
        loanUuid: String,
        reasonCode: String,
        notes: String?,
    ): String
}
