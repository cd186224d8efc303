package app.form.ui;

/**
 * Hilt base of CategoryListFragment: its view models come from the Hilt factory, and it is injected once, on attach,
 * through CategoryListFragmentInjector.
 */
public abstract class BaseFragment extends app.ui.sheet.HiltDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((CategoryListFragmentInjector) component).injectCategoryListFragment((CategoryListFragment) this);
    }
}
