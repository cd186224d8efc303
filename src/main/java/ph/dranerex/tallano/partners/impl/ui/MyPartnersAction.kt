/*
 * Lists the two user actions on the partners screen, neither carrying data.
 */
package ph.dranerex.tallano.partners.impl.ui

sealed interface MyPartnersAction {
    data object OnRetry : MyPartnersAction
    data object OnRefresh : MyPartnersAction
}
