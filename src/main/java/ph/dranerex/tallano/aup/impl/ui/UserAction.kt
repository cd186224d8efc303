/*
 * User inputs the policy screen forwards: retrying, proceeding, and confirming an error was shown.
 */
package ph.dranerex.tallano.aup.impl.ui

public sealed interface UserAction {
    public data object Retry : UserAction
    public data object Proceed : UserAction
    public data object ErrorShown : UserAction
}
