/*
 * Three event variants: two parameterless navigation singletons and an error that wraps the
 * failing throwable.
 */
package ph.dranerex.tallano.chat.sachat.impl.ui.chat

/** One-off navigation / UI events */
sealed class ChatEvent {
    data object OnNavigateToSalesLeads : ChatEvent()
    data object OnBackToDashboard : ChatEvent()
    data class OnError(val throwable: Throwable) : ChatEvent()
}
