package ph.dranerex.tallano.qr.impl.ui.scanner

import com.journeyapps.barcodescanner.BarcodeResult
import com.google.zxing.ResultPoint

/**
 * Forwards barcode scan callbacks to the activity-facing contract.
 */
class ScanResultForwarder(
    private val scanCallback: ScanCallback,
) : ScanResultListener {

    override fun barcodeResult(result: BarcodeResult?) {
        // A null decode result is dropped, so the callback only ever receives a real result.
        val barcodeResult = result ?: return
        scanCallback.onScanResult(barcodeResult)
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        // Result points are not used.
    }
}
