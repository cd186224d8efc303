package app.form.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SortSheet: the form's option sheet, injected through SortSheetInjector.
 */
public abstract class BaseOptionSheet extends BaseFormSheet {
    @Override
    protected void injectInto(Object component) {
        ((SortSheetInjector) component).injectSortSheet((SortSheet) UnsafeCasts.unsafeCast(this));
    }
}
