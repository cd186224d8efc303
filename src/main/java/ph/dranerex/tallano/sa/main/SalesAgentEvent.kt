/*
 * One-off events the sales agent view model posts to its UI: errors, loading toggles, logout
 * completion and a dialog request.
 */
package ph.dranerex.tallano.sa.main

sealed interface SalesAgentEvent {
  data class Error(val error: Throwable) : SalesAgentEvent
  data class MockLocationError(val message: String) : SalesAgentEvent
  data class OnLoading(val shown: Boolean) : SalesAgentEvent
  data object OnLoggedOut : SalesAgentEvent
  data object ShowVeldaRioDialog : SalesAgentEvent
}
