/*
 * Switch for the document info feature; isEnabled always returns true, so it is never off.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo;

public final class DocumentInfoFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
