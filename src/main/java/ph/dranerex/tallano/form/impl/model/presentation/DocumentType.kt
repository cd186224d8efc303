/*
 * Lists four document kinds: PHOTO, DOCUMENT, LOAN_DOCUMENT and POST_SIGN.
 */
package ph.dranerex.tallano.form.impl.model.presentation

enum class DocumentType {
    PHOTO,
    DOCUMENT,
    LOAN_DOCUMENT,
    POST_SIGN
}
