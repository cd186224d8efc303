/*
 * Stores the given PendingActionsObserver in the activity's authenticationResultContract field,
 * replacing whatever was there before.
 */
package ph.dranerex.tallano.authentication.impl;

import auth.ui.PendingActionsObserver;

public final class ActivityCallbackBinder {
    public static void bindCallback(AuthenticationActivity act, PendingActionsObserver cb) {
        act.authenticationResultContract = cb;
    }
}
