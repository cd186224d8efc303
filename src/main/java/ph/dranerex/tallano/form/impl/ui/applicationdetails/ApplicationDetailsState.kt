/*
 * Holds the application details screen state. It starts as Loading, with the action button
 * disabled and every document-related field null.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

import base.BaseState
import app.common.Resource
import ph.dranerex.tallano.form.impl.config.ApplicationFormConfig
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

internal data class ApplicationDetailsState(
    val contentState: Resource<ApplicationDetails> = Resource.Loading,
    val isActionButtonEnabled: Boolean = false,
    val applicationFormConfig: ApplicationFormConfig = ApplicationFormConfig(),
    val toolbarTitle: String? = null,
    val documentInfo: DocumentInfo.Data? = null,
    val isOcrRefill: Boolean? = null,
    val documentIdProperties: DocumentIdProperties? = null
) : BaseState() {

    /**
     * Recomputed on each read. It returns the loan's applicant ID only when contentState is
     * Success, and null otherwise, including during the initial Loading.
     */
    val applicantId: String? get() {
        return if (contentState is Resource.Success) contentState.data.loan.applicantId
        else null
    }
}
