package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr

import ph.dranerex.tallano.form.impl.ui.newapplication.NewApplicationBaseFragment

/**
 * Hilt base of [ScanQrFragment]: injects it through [ScanQrFragmentInjector].
 */
abstract class BaseFormFragment : NewApplicationBaseFragment() {
    override fun injectInto(component: Any) {
        (component as ScanQrFragmentInjector).injectScanQrFragment(this as ScanQrFragment)
    }
}
