/*
 * Holds an immutable snapshot of the document being edited, the loading and error flags, an
 * optional identity card result, and the ID properties resource, which starts as Loading.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import ph.dranerex.tallano.ekyc.api.EkycResult
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo
import app.common.Resource

data class UpdateDocumentInfoUiState(
    val documentInfo: DocumentInfo.Data,
    val isLoading: Boolean = false,
    val currentError: Throwable? = null,
    val identityCard: EkycResult.IdentityCard? = null,
    val documentIdPropertiesState: Resource<DocumentIdProperties> = Resource.Loading,
)
