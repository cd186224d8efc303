/*
 * Holds the primary authentication layout resource id in a non-final static field.
 */
package ph.dranerex.tallano.authentication.impl;

public final class AuthenticationLayoutIds {
    public static int authLayoutPrimary = R.layout.a_tallano_authentication_impl;
}
