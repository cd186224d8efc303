package ph.dranerex.tallano.qr.impl.ui.scanner

import androidx.activity.OnBackPressedCallback

/**
 * Back handler for the scanner; finishes with `RESULT_CANCELED`.
 */
class OnBackCancelCallback(
    enabled: Boolean,
    private val activity: QrScannerActivity,
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        // Back press ends the scan with RESULT_CANCELED, the same as the toolbar up arrow.
        QrScannerActivity.finishCancelled(activity)
    }
}
