package ph.dranerex.tallano.authentication.impl;

/**
 * Receives the {@link AuthenticationActivity} once from
 * {@link AuthenticationActivityBase#injectActivityOnce()}.
 */
public interface AuthenticationReadyListener {
    /**
     * Called at most once per activity instance; the base class drops any repeat dispatch.
     */
    void onAuthenticationReady(AuthenticationActivity activity);
}
