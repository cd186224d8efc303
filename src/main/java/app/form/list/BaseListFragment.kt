package app.form.list

import app.ui.sheet.HiltDialogFragment

/**
 * Dialog that shows a list to pick from; the subclass inflates the list and dismisses itself once
 * an item is picked.
 */
abstract class BaseListFragment : HiltDialogFragment() {

    /** Injected once, on attach, through FormListFragmentInjector (this is the Hilt base of FormListFragment). */
    override fun injectInto(component: Any) {
        (component as FormListFragmentInjector).injectFormListFragment(this as FormListFragment)
    }
}
