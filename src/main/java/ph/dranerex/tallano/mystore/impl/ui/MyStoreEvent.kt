/*
 * Events the store screen sends to its view model: retry and refresh.
 */
package ph.dranerex.tallano.mystore.impl.ui

sealed interface MyStoreEvent {

    data object OnRetry : MyStoreEvent

    data object OnRefresh : MyStoreEvent

}
