/*
 * Holds the store load state and the refresh flag, starting as loading and not refreshing.
 */
package ph.dranerex.tallano.mystore.impl.ui

data class MyStoreUiState(
    val myStoreState: MyStoreState = MyStoreState.Loading,
    val isRefreshing: Boolean = false
) {

    val isErrorState: Boolean = myStoreState is MyStoreState.Success

}
