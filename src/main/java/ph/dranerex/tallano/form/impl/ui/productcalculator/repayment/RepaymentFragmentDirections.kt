/*
 * Provides toRepaymentAction as NavDirections that carry only the action id and no arguments.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import form.R

class RepaymentFragmentDirections {
  companion object {
    fun toRepaymentAction(): NavDirections = ActionOnlyNavDirections(R.id.toRepaymentAction)
  }
}
