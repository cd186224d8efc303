/*
 * Implements ApplicationFormRepository on top of an ApplicationApi service. The two send methods
 * wrap their arguments in a request object, make one suspend call and return the reply message,
 * turning a null message into an empty string. The two load methods return Pager flows of 10-item
 * pages without placeholders, and both page sources are built from the same service.
 */
package app.form.applicant

import kotlinx.coroutines.flow.Flow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import data.paging2.CancellationReasonPagingSource
import data.paging2.InternalCodePagingSource
import ph.dranerex.tallano.form.impl.model.api.request.CancellationReasonRequest
import ph.dranerex.tallano.form.impl.model.api.request.ReportRequest
import ph.dranerex.tallano.form.impl.model.presentation.CodeName
import ph.dranerex.tallano.form.impl.model.presentation.CodeName2
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType

class ApplicationFormRepositoryImpl(
    private val service: ApplicationApi,
) : ApplicationFormRepository {

    companion object {}

    override suspend fun sendReport(
        loanUuid: String,
        internalCode: String,
        additionalInfoCode: String?,
        notes: String?,
    ): String {
        // additionalInfoCode and notes may be null and pass into the request unchanged.
        val request = ReportRequest(
            internalCode = internalCode,
            additionalInfoCode = additionalInfoCode,
            notes = notes
        )
        val response = service.submitReport(loanUuid, request)
        return response.message.orEmpty()
    }

    /**
     * The factory runs again whenever Paging invalidates the current source, so each refresh
     * starts a new InternalCodePagingSource for the same reportType instead of reusing a spent
     * one.
     */
    override fun loadReportOptions(reportType: ReportType): Flow<PagingData<CodeName2>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { InternalCodePagingSource(service, reportType) },
        ).flow
    }

    override fun loadSalesrooms(): Flow<PagingData<CodeName>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { CancellationReasonPagingSource(service) },
        ).flow
    }

    override suspend fun sendCancellationReason(
        loanUuid: String,
        reasonCode: String,
        notes: String?,
    ): String {
        val request = CancellationReasonRequest(
            reasonCode = reasonCode,
            notes = notes
        )
        val response = service.cancelApplication(loanUuid, request)
        return response.message.orEmpty()
    }
}
