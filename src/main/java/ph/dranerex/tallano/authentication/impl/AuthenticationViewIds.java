/*
 * Exposes three authentication view resource ids as non-final static int fields, so any code can
 * reassign them.
 */
package ph.dranerex.tallano.authentication.impl;

public final class AuthenticationViewIds {
    public static int authViewIdPrimary = R.id.tallanoAuthViewPrimary;
    public static int authViewIdSecondary = R.id.tallanoAuthViewSecondary;
    public static int authViewIdTertiary = R.id.tallanoAuthViewTertiary;
}
