/*
 * Holds a single flag check that always reports enabled.
 */
package ph.dranerex.tallano.launcher;

public final class LauncherFlags {

    public static boolean isEnabled() {
        return true;
    }
}
