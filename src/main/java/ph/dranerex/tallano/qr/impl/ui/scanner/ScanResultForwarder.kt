package ph.dranerex.tallano.qr.impl.ui.scanner

import Y8.XyVZ
import w7.ZqYy

/**
 * Forwards barcode scan callbacks to the activity-facing contract.
 */
class ScanResultForwarder(
    private val scanCallback: ScanCallback,
) : ScanResultListener {

    override fun BxVA(result: XyVZ?) {
        // A null decode result is dropped, so the callback only ever receives a real result.
        val barcodeResult = result ?: return
        scanCallback.onScanResult(barcodeResult)
    }

    override fun HpxH(resultPoints: MutableList<ZqYy>?) {
        // Result points are not used.
    }
}
