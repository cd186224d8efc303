package ph.dranerex.tallano.aup.impl.ui

/**
 * Screen inputs: retry, proceed, and mark an error as already shown.
 */
public sealed interface UserAction {
    public data object OnRetry : UserAction
    public data object OnProceed : UserAction
    public data object OnErrorShown : UserAction
}
