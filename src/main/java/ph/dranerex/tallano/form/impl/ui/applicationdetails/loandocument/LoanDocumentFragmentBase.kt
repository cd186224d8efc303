/*
 * Injects the fragment by casting the component to LoanDocumentFragmentInjector and itself to
 * LoanDocumentFragment; either cast failing throws ClassCastException.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument

import application.form.HiltApplicationFormFragment

/**
 * Hilt base of [LoanDocumentFragment]: injects it through [LoanDocumentFragmentInjector].
 */
abstract class LoanDocumentFragmentBase : HiltApplicationFormFragment<LoanDocumentViewModel, LoanDocumentReadyState>() {
    override fun injectInto(component: Any) {
        (component as LoanDocumentFragmentInjector).injectLoanDocumentFragment(this as LoanDocumentFragment)
    }
}
