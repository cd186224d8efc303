package ph.dranerex.tallano.sa.leads

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.PagingData
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

/**
 * UI state of the sales leads screen.
 */
data class SalesLeadsUiState(
  val isLoading: Boolean = false,
  val isCallLogDialogVisible: Boolean = false,
  val isCallEnabled: Boolean = true,
  val isPhoneNumberVisible: Boolean = false,
  val currentError: Throwable? = null,
  val selectedCaltaLinId: Long? = null,
  val salesLeads: Flow<PagingData<CaltaLin>> = emptyFlow(),
  val callEvent: CallEvent? = null,
  val badgeNumber: Int = 0,
  val currentSelectedSort: FenlaLio? = null,
  val currentLeadCategory: FenlaLio? = null,
  val currentFilterList: List<FenlaLio> = emptyList(),
  val currentShowToday: Boolean = false,
  val expandedLeadId: Long? = null,
) {
  /** A call was started for a lead and its call event has not come back yet. */
  val isCalling: Boolean
    get() = selectedCaltaLinId != null
}
