/*
 * Switch for the employment info feature; isEnabled always returns true, so it is never off.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo;

public final class EmploymentInfoFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
