/*
 * Feature switch whose isEnabled takes no input and always returns true.
 */
package ph.dranerex.tallano.form.impl.ui.options.internalcode;

public final class InternalCodeGate {
    public static boolean isEnabled() {
        return true;
    }
}
