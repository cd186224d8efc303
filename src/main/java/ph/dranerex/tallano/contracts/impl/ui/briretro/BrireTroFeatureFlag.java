/*
 * isEnabled unconditionally returns true, so callers of this check never see it off.
 */
package ph.dranerex.tallano.contracts.impl.ui.briretro;

public final class BrireTroFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
