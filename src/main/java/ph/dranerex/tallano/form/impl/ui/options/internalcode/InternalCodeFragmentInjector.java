/*
 * Declares the inject call that fills an InternalCodeFragment's dependencies.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode;

public interface InternalCodeFragmentInjector {
    void inject(InternalCodeFragment internalCodeFragment);
}
