/*
 * Feature switch whose isEnabled takes no input and always returns true.
 */
package ph.dranerex.tallano.form.impl.ui.options.cancelapplication;

public final class CancelApplicationGate {
    public static boolean isEnabled() {
        return true;
    }
}
