package app.navigation

import android.content.Context

/**
 * Opens the DSM main screen; AccountTypeNavigator picks it for that stored account type.
 */
interface DsmNavigator {
    fun navigate(context: Context)
}
