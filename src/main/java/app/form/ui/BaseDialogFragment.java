package app.form.ui;

/**
 * Hilt base of CategoryListFragment2: its view models come from the Hilt factory, and it is injected once, on attach,
 * through CategoryListFragment2Injector.
 */
public abstract class BaseDialogFragment extends app.ui.sheet.HiltDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((CategoryListFragment2Injector) component).injectCategoryListFragment2((CategoryListFragment2) this);
    }
}
