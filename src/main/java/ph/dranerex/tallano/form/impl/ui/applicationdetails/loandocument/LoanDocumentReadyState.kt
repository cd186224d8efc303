package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument

import base.BaseState
import java.io.File

/**
 * The loan document screen's state: [file] is the downloaded document, null until it is saved.
 */
data class LoanDocumentReadyState(
    val file: File? = null,
) : BaseState()
