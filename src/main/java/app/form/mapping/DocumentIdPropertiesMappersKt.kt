package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.DocumentIdPropertiesResponse
import ph.dranerex.tallano.form.impl.model.presentation.DocumentIdProperties

/**
 * The function converts Form API response for document ID properties to the presentation model.
 * If no response, returns stub model which will request any document data.
 *
 * @receiver [DocumentIdPropertiesResponse] as the data model of the Form API.
 * @return [DocumentIdProperties] domain model of document properties.
 */
internal fun DocumentIdPropertiesResponse?.toDocumentIdProperties(): DocumentIdProperties {
    // A null response yields an empty regex and all flags false, so no expiry date, document
    // number or OCR refill is required.
    return DocumentIdProperties(
        idNumberRegex = this?.regex ?: "",
        isExpiryRequired = this?.docExpiry ?: false,
        isIdNumberRequired = this?.docNumber ?: false,
        isOcrRefill = this?.ocrRefill ?: false
    )
}
