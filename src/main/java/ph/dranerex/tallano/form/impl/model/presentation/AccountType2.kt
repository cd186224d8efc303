/*
 * Pairs each account kind with a string resource id and a short code.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import app.navigation.formargs.StringRes

enum class AccountType2(val stringRes: Int, val code: String) {
    CURRENT(StringRes.currentAccount, "CA"),
    SAVINGS(StringRes.savingsAccount, "SA")
}
