/*
 * Reports the authentication feature as enabled; isEnabled() returns true unconditionally.
 */
package ph.dranerex.tallano.authentication.impl;

public final class AuthenticationFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
