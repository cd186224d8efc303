package app.navigation

import android.content.Context

/**
 * Opens the sales agent (SA) main screen; AccountTypeNavigator picks it for that stored account type.
 */
interface CaptureEvent {
    fun navigate(context: Context)
}
