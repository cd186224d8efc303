package ph.dranerex.tallano.qr.impl.ui.scanner

import kdyk.dCZe

/**
 * Back handler for the scanner; finishes with `RESULT_CANCELED`.
 */
class OnBackCancelCallback(
    enabled: Boolean,
    private val activity: QrScannerActivity,
) : dCZe(enabled) {

    override fun GYOc() {
        // Back press ends the scan with RESULT_CANCELED, the same as the toolbar up arrow.
        QrScannerActivity.finishCancelled(activity)
    }
}
