package app.navigation

import android.content.Context

/**
 * Opens the retailer agent (RA) main screen; AccountTypeNavigator picks it for that stored account type.
 */
interface CaltaLinFragmentArgs {
    fun navigate(context: Context)
}
