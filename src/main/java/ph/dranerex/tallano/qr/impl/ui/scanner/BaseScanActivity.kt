package ph.dranerex.tallano.qr.impl.ui.scanner

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the scanner screen: an AppCompat activity, so the scanner can use its toolbar as the
 * support action bar.
 */
abstract class BaseScanActivity : AppCompatActivity()
