/*
 * One-off events for the policy screen, kept apart from its persistent UI state.
 */
package ph.dranerex.tallano.aup.impl.ui

public sealed interface PolicyEvent {
    public object Acknowledged : PolicyEvent
}
