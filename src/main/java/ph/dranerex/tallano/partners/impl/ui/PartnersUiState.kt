/*
 * Models the partner list content as not yet loaded, loading, loaded with partners, or failed with
 * an optional cause.
 */
package ph.dranerex.tallano.partners.impl.ui

import app.partners.MyPartnerItem

sealed interface PartnersUiState {
  data object Uninitialized : PartnersUiState
  data object Loading : PartnersUiState
  data class Success(val partners: List<MyPartnerItem>) : PartnersUiState
  data class Error(val cause: Throwable? = null) : PartnersUiState
}
