/*
 * Holds UI flags and the current CaltaLin as Compose snapshot state, so composables that read them
 * recompose when they change. Callers change it through the helper methods, which set the edit
 * field, loading flag and lead together, or by writing the public properties directly. A companion
 * Saver flattens every property into a fixed-order list and restores a fresh holder from it.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import ph.dranerex.tallano.sa.data.entities.leads.SalesLeadsDialog

class SalesLeadsStateHolder {

  enum class LeadEditField {
    AdditionalNotes,
    TelreVik,
    EditCommodity
  }

  /**
   * Only code inside this class can set it, so outside callers go through the open methods,
   * beginLoading and clearEditField; null means no edit field is open.
   */
  var editField by mutableStateOf<LeadEditField?>(null)
    private set

  var isLoading by mutableStateOf(false)
  var dialog by mutableStateOf<SalesLeadsDialog?>(null)
  var lead by mutableStateOf<CaltaLin?>(null)
  var reasonText by mutableStateOf<String?>(null)
  var selectedIndex by mutableStateOf<Int?>(null)
  var isCallPromptVisible by mutableStateOf(false)
  var shouldRefreshLead by mutableStateOf(false)
  var isUpdateStatusVisible by mutableStateOf(false)

  /** The lead the sheets and the status editor work on. */
  var selectedLead: CaltaLin?
    get() = lead
    set(value) {
      lead = value
    }

  fun showUpdateStatus(lead: CaltaLin) {
    this.lead = lead
    isUpdateStatusVisible = true
  }

  fun openAdditionalNotes(lead: CaltaLin) {
    editField = LeadEditField.AdditionalNotes
    this.lead = lead
  }

  /**
   * Unlike the other open methods, this one leaves lead untouched and turns isLoading off.
   */
  fun openTelreVik() {
    editField = LeadEditField.TelreVik
    isLoading = false
  }

  fun openEditCommodity(lead: CaltaLin) {
    editField = LeadEditField.EditCommodity
    this.lead = lead
  }

  /**
   * Any open edit field is closed when loading starts.
   */
  fun beginLoading() {
    editField = null
    isLoading = true
  }

  fun clearEditField() {
    editField = null
  }

  fun onLeadStatusChanged(caltaLin: CaltaLin) {
    lead = caltaLin
    // NEW, CALL_BACK and NO_SHOW show the call prompt, INTERESTED turns loading on, and other
    // statuses change nothing besides lead; neither flag is reset here, so an earlier true value
    // stays true.
    when (caltaLin.status) {
      LeadStatus.NEW,
      LeadStatus.CALL_BACK,
      LeadStatus.NO_SHOW -> isCallPromptVisible = true

      LeadStatus.INTERESTED -> isLoading = true
      else -> {}
    }
  }

  fun toggleSelectedIndex(index: Int) {
    // Choosing the same index again deselects it: with selectedIndex 2, toggle(2) gives null and
    // toggle(3) gives 3.
    selectedIndex = if (selectedIndex == index) null else index
  }

  companion object {
    /** Saver that stores the holder's state as a list. */
    fun createSaver(): Saver<SalesLeadsStateHolder, Any> = listSaver(
      save = { holder ->
        listOf(
          holder.editField,
          holder.isLoading,
          holder.dialog,
          holder.lead,
          holder.reasonText,
          holder.selectedIndex,
          holder.isCallPromptVisible,
          holder.shouldRefreshLead,
          holder.isUpdateStatusVisible
        )
      },
      restore = { values ->
        SalesLeadsStateHolder().apply {
          // These indices must match the order of the save list, so a new property has to be added
          // to both lists at the same position.
          editField = values[0] as LeadEditField?
          isLoading = values[1] as Boolean
          dialog = values[2] as SalesLeadsDialog?
          lead = values[3] as CaltaLin?
          reasonText = values[4] as String?
          selectedIndex = values[5] as Int?
          isCallPromptVisible = values[6] as Boolean
          shouldRefreshLead = values[7] as Boolean
          isUpdateStatusVisible = values[8] as Boolean
        }
      }
    )
  }
}
