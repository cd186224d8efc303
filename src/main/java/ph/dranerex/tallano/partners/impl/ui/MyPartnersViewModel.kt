/*
 * Loads the user's partners from the repository into Orbit UI state, once when the container is
 * created and again on retry or pull-to-refresh. Each fetch first sets a loading or refreshing
 * state, then stores Success with the list, or Error with the failure if the call fails.
 */
package ph.dranerex.tallano.partners.impl.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import app.ui.util.runIntent
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.partners.repository.PartnersRepository

class MyPartnersViewModel(
  private val repository: PartnersRepository,
) : ViewModel(), ContainerHost<MyPartnersUiState, Nothing> {

  override val container = container<MyPartnersUiState, Nothing>(
    initialState = MyPartnersUiState(),
    onCreate = { fetchMyPartners(isPullToRefresh = false) }
  )

  /**
   * Returns the launched Job so callers can wait for the fetch or cancel it.
   */
  fun handleEvent(event: MyPartnersAction): Job {
    return when (event) {
      MyPartnersAction.OnRetry -> fetchMyPartners(isPullToRefresh = false)
      MyPartnersAction.OnRefresh -> fetchMyPartners(isPullToRefresh = true)
    }
  }

  private fun fetchMyPartners(isPullToRefresh: Boolean) = runIntent(
    onError = { error ->
      // Clears the refreshing flag and swaps in the error content
      reduce {
        state.copy(
          contentState = PartnersUiState.Error(cause = error),
          isRefreshing = false,
        )
      }
    },
    onAction = {
      reduce {
        // On refresh the current content stays visible and only isRefreshing is set; otherwise the
        // content is replaced by Loading.
        state.copy(
          contentState = if (isPullToRefresh) state.contentState else PartnersUiState.Loading,
          isRefreshing = isPullToRefresh,
        )
      }

      val partners = repository.getPartners()

      reduce {
        state.copy(
          contentState = PartnersUiState.Success(partners = partners),
          isRefreshing = false,
        )
      }
    }
  )
}
