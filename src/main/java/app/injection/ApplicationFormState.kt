package app.injection

import java.io.Serializable

import base.BaseState
import application.form.state.OptionsMenuNavigator
import ph.dranerex.tallano.application.base.model.ApplicationStatus

/**
 * UI state of the application form.
 */
data class ApplicationFormState(
  override val optionsMenu: OptionsMenu = OptionsMenu(),
  val loanUuid: String = "",
  val contractNumber: String? = null,
  val claimCode: String? = null,
  val customerName: String? = null,
  val applicationStatus: ApplicationStatus? = null
) : BaseState(), OptionsMenuNavigator {

  /**
   * Menu options state
   */
  data class OptionsMenu(
    val canCancelApplication: Boolean = false,
    val canReportInternalCode: Boolean = false,
    val canReprocessApplication: Boolean = false
  ) : Serializable {

    /**
     * Checks if any menu option is available.
     *
     * @return True if at least one option is enabled
     */
    fun hasAnyPermission(): Boolean {
      // Evaluation stops at the first true flag; with every flag at its default false this returns
      // false, so a default OptionsMenu reports no option.
      return canCancelApplication || canReportInternalCode || canReprocessApplication
    }
  }
}
