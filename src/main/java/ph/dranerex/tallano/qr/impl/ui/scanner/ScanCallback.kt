package ph.dranerex.tallano.qr.impl.ui.scanner

import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Minimal callback from QR decoding into activity result handling.
 */
fun interface ScanCallback {
    /**
     * Called only with non-null results, because the forwarder drops null decodes.
     */
    fun onScanResult(result: BarcodeResult)
}
