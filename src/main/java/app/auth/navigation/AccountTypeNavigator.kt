/*
 * Routes the user to a screen chosen by the stored account type: each known type hands the Context
 * to its own navigator, and NOT_FOUND stops with an exception.
 */
package app.auth.navigation

import app.navigation.AnalyticsTracker
import app.navigation.CaptureEvent
import app.navigation.DsmNavigator
import app.navigation.CaltaLinFragmentArgs
import android.content.Context
import ph.dranerex.tallano.auth.AccountType
import ph.dranerex.tallano.auth.AuthPreferences

class AccountTypeNavigator(
		private val authStore: AuthPreferences,
        private val dsmNavigation: DsmNavigator,
        private val raNavigation: CaltaLinFragmentArgs,
        private val saNavigation: CaptureEvent
): AnalyticsTracker {
    override fun navigate(context: Context) {
        when (authStore.accountType) {
            AccountType.TALLANO_SALES_AGENT -> saNavigation.navigate(context)
            AccountType.TALLANO_DSM -> dsmNavigation.navigate(context)
            AccountType.RETAILER_AGENT -> raNavigation.navigate(context)
            // Throws instead of navigating, so callers get no fallback screen; the message
            // includes accountTypeName for diagnosis.
            AccountType.NOT_FOUND -> throw RuntimeException("Invalid account type: ${authStore.accountTypeName}")
        }
    }
}
