package ph.dranerex.tallano.qr.impl.ui.scanner

import app.base.activity.HiltActivity

/**
 * Base of the scanner screen (an AppCompat activity, so the scanner can use its toolbar as the
 * support action bar). As the other activities' Hilt bases, it has the activity component inject
 * the root, developer-options and monitoring fields once the context is available: it injects the
 * screen through [QrScannerActivityInjector].
 */
abstract class BaseScanActivity : HiltActivity() {
    override fun injectInto(component: Any) {
        (component as QrScannerActivityInjector).attachQrScannerActivity(this as QrScannerActivity)
    }
}
