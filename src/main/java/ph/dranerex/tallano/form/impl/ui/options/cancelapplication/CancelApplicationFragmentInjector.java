/*
 * Declares the inject call that fills a CancelApplicationFragment's dependencies.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication;

public interface CancelApplicationFragmentInjector {
    void inject(CancelApplicationFragment cancelApplicationFragment);
}
