/*
 * Callbacks the signing-document list raises for typed values, document taps and image taps, each
 * forwarded by the fragment.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import java.io.File

interface SigningDocumentListener {
    fun onValueEntered(value: String)
    fun onRequiredDocumentClicked(requiredDocument: RequiredDocument)
    fun onFileClicked(file: File)
    fun onImageUrlClicked(imageUrl: String?)
    fun onDocumentNumberChanged(value: String)
}
