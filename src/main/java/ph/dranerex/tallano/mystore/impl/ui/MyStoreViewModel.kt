/*
 * Holds the store screen's MyStoreUiState in an Orbit container with no side effects, and starts a
 * fetch from the container's onCreate. Events route to the same fetch: refresh keeps the shown
 * content while flagging isRefreshing, and retry resets to Loading. The fetch reads the repository
 * and reduces to Empty or Success. Failures are logged and reduced to Error, and every outcome
 * clears isRefreshing.
 */
package ph.dranerex.tallano.mystore.impl.ui

import androidx.lifecycle.ViewModel
import mystore.data.MyStoreRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import app.ui.util.runIntent

class MyStoreViewModel(private val repository: MyStoreRepository) :
  ViewModel(),
  ContainerHost<MyStoreUiState, Nothing> {
  override val container: Container<MyStoreUiState, Nothing> =
    container(
      initialState = MyStoreUiState(),
      onCreate = {
        fetchMyStore()
      }
    )

  fun handleEvent(event: MyStoreEvent) = when (event) {
    MyStoreEvent.OnRefresh -> fetchMyStore(isRefreshing = true)
    MyStoreEvent.OnRetry -> fetchMyStore()
  }

  // Any failure inside the block, including the loading update, ends in the error state.
  private fun fetchMyStore(isRefreshing: Boolean = false) = runIntent(
    {
      reduce {
        state.copy(
          myStoreState = if (isRefreshing) state.myStoreState else MyStoreState.Loading,
          isRefreshing = isRefreshing
        )
      }

      val myStores = repository.getMyStores()
      // An empty list becomes Empty, so Success never holds zero stores.
      if (myStores.isEmpty()) {
        reduce {
          state.copy(
            myStoreState = MyStoreState.Empty,
            isRefreshing = false
          )
        }
      } else {
        reduce {
          state.copy(
            myStoreState = MyStoreState.Success(myStores),
            isRefreshing = false
          )
        }
      }
    },
    { cause ->
      Timber.e(cause)
      reduce {
        state.copy(
          myStoreState = MyStoreState.Error(cause),
          isRefreshing = false
        )
      }
    }
  )
}
