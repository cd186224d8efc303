/*
 * Builds an explicit intent for the QR scanner activity, so callers can start it through the
 * IntentProvider interface.
 */
package app.qr.intent

import android.content.Context
import android.content.Intent
import app.qr.api.IntentProvider
import ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivity

class QrScannerIntentProvider : IntentProvider {

    override fun createIntent(context: Context): Intent {

        return Intent(context, QrScannerActivity::class.java)
    }
}
