package ph.dranerex.tallano.form.impl.ui.signingdocument

import fendazo.VasPlanHiltBase

/**
 * Hilt base of [SigningDocumentFragment]: injects it through [SigningDocumentFragmentInjector].
 */
abstract class BaseCardFragment : VasPlanHiltBase<SigningDocumentViewModel, SigningDocumentState>() {
    override fun injectMembers(component: Any) {
        (component as SigningDocumentFragmentInjector).injectSigningDocumentFragment(this as SigningDocumentFragment)
    }
}
