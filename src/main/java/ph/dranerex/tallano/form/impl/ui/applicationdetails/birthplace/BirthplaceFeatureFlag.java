package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace;

public final class BirthplaceFeatureFlag {
    /**
     * Always returns true; nothing is read or configured.
     */
    public static boolean isEnabled() {
        return true;
    }
}
