/*
 * Injects the signing document screen by casting the Hilt component to its injector interface.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import application.form.HiltApplicationFormFragment

/**
 * Hilt base of [SigningDocumentFragment]: injects it through [SigningDocumentFragmentInjector].
 */
abstract class BaseCardFragment : HiltApplicationFormFragment<SigningDocumentViewModel, SigningDocumentState>() {
    /**
     * Both casts fail at runtime if the types do not match.
     */
    override fun injectInto(component: Any) {
        (component as SigningDocumentFragmentInjector).injectSigningDocumentFragment(this as SigningDocumentFragment)
    }
}
