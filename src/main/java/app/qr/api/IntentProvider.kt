package app.qr.api

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that starts a screen of the QR feature.
 */
interface IntentProvider {
    fun createIntent(context: Context): Intent
}
