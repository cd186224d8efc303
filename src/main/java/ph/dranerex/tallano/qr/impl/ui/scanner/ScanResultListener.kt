package ph.dranerex.tallano.qr.impl.ui.scanner

import Y8.URne

/**
 * Barcode callback used by [QrScannerActivity] for decode results.
 */
interface ScanResultListener : URne
