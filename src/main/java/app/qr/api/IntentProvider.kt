package app.qr.api

/**
 * The QR feature's intent builder is the scanner contract that its callers take.
 */
typealias IntentProvider = qrscanner.QrScannerContract
