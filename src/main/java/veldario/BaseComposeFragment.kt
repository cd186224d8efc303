package veldario

import app.ui.sheet.HiltDialogFragment

/**
 * Dialog whose content is a compose view; [dismissSelf] closes it. The Hilt base of VeldaRioDialog: its view
 * models come from the Hilt factory, and it is injected once, on attach, through VeldaRioDialogInjector.
 */
abstract class BaseComposeFragment : HiltDialogFragment() {

    override fun injectInto(component: Any) {
        (component as VeldaRioDialogInjector).injectVeldaRioDialog(this as VeldaRioDialog)
    }

    fun dismissSelf() = dismiss()
}
