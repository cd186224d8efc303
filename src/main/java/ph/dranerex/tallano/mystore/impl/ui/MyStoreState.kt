/*
 * Models the store list's outcome as Loading, Empty, Success with stores, or Error with its cause.
 */
package ph.dranerex.tallano.mystore.impl.ui

import java.io.Serializable
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore

sealed class MyStoreState : Serializable {
  data class Success(val data: List<MyStore>) : MyStoreState()

  data class Error(val cause: Throwable) : MyStoreState()

  data object Loading : MyStoreState()

  data object Empty : MyStoreState()
}
