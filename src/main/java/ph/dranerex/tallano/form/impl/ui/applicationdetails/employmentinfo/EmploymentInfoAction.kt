/*
 * Actions the employment info screen can send: load the info, apply an updated SourceOfFunds.Data,
 * or report that an error was shown.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds

sealed interface EmploymentInfoAction {
	data object GetEmploymentInfo : EmploymentInfoAction
	data class OnUpdateEmploymentInfo(val sourceOfFunds: SourceOfFunds.Data) : EmploymentInfoAction
	data object OnErrorShown : EmploymentInfoAction
}
