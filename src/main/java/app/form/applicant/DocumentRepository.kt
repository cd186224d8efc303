/*
 * Defines document operations on a loan application, each keyed by loan UUID: reading details,
 * status and list, saving a file for a given document, deleting and submitting.
 */
package app.form.applicant

import java.io.File
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo
import ph.dranerex.tallano.form.impl.model.presentation.QrInfo as LoanQrInfo
import ph.dranerex.tallano.form.impl.model.presentation.SearchByClaimCode

interface DocumentRepository {
    suspend fun getDocumentInfo(loanUuid: String): ApplicationDetails
    suspend fun saveDocumentFile(
        loanUuid: String,
        documentInfo: LoanDocumentInfo,
        file: File
    ): File

    suspend fun deleteDocument(loanUuid: String)
    suspend fun submitDocument(loanUuid: String)
    /**
     * Status comes back as the presentation QrInfo, imported under the LoanQrInfo alias.
     */
    suspend fun getDocumentStatus(loanUuid: String): LoanQrInfo
    suspend fun getDocumentList(loanUuid: String): SearchByClaimCode
}
