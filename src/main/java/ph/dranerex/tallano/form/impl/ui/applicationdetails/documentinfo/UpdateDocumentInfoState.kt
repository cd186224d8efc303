/*
 * Creates or restores an UpdateDocumentInfoStateHolder across recomposition and saved-state
 * restoration. Both inputs act as keys, so a new documentInfo or documentIdProperties discards the
 * old holder. The saver rebuilds a holder from these same inputs.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

@Composable
fun rememberUpdateDocumentInfoState(
    documentInfo: DocumentInfo.Data,
    documentIdProperties: DocumentIdProperties
): UpdateDocumentInfoStateHolder {
    return rememberSaveable(
        documentInfo, documentIdProperties,
        saver = UpdateDocumentInfoStateHolder.stateSaver(documentInfo, documentIdProperties)
    ) {
        UpdateDocumentInfoStateHolder(documentIdProperties, documentInfo)
    }
}
