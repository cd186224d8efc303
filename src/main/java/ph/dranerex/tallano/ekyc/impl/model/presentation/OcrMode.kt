/*
 * The OCR modes an ID card configuration can carry: off, partial or full.
 */
package ph.dranerex.tallano.ekyc.impl.model.presentation

enum class OcrMode {
    OFF, PARTIAL, FULL
}
