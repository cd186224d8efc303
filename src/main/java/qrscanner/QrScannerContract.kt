package qrscanner

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens the QR scanner screen; callers launch it for a scan result.
 */
interface QrScannerContract {
    fun createIntent(context: Context): Intent
}
