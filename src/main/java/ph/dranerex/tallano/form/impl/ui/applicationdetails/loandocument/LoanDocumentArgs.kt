package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument

import java.io.File
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo

/**
 * The loan document to download, the application it belongs to, and the file it is saved to.
 */
data class LoanDocumentArgs(
    val loanUuid: String,
    val loanDocument: LoanDocumentInfo,
    val outputFile: File,
)
