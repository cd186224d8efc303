package ph.dranerex.tallano.qr.impl.ui.scanner

import com.journeyapps.barcodescanner.BarcodeCallback

/**
 * Barcode callback used by [QrScannerActivity] for decode results.
 */
interface ScanResultListener : BarcodeCallback
