package app.navigation

import android.content.Context

/**
 * Opens the main screen of the signed-in account's type (sales agent, DSM or retailer agent).
 */
interface AnalyticsTracker {
    fun navigate(context: Context)
}
