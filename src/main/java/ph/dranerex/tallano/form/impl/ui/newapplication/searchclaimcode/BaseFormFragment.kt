/*
 * Injects the fragment by casting the component to SearchClaimCodeFragmentInjector and itself to
 * SearchByClaimCodeFragment; either cast failing throws ClassCastException.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode

import ph.dranerex.tallano.form.impl.ui.newapplication.NewApplicationBaseFragment

/**
 * Hilt base of [SearchByClaimCodeFragment]: injects it through [SearchClaimCodeFragmentInjector].
 */
abstract class BaseFormFragment : NewApplicationBaseFragment() {
    override fun injectInto(component: Any) {
        (component as SearchClaimCodeFragmentInjector).injectSearchByClaimCodeFragment(this as SearchByClaimCodeFragment)
    }
}
