package security

import android.content.Context

/** Opens the security (pin lock) screen, which leads on to [Destination] once passed. */
interface SecurityNavigation {

    enum class Destination { DASHBOARD }

    fun launch(context: Context, destination: Destination, canNavigateUp: Boolean)

    /** Starts the app behind the lock: the lock screen cannot be left upwards. */
    fun start(context: Context, destination: Destination) =
        launch(context, destination, canNavigateUp = false)

    /** Locks the current screen; an idle lock goes back to it once passed. */
    fun showSecurityScreen(context: Context, isIdle: Boolean) =
        launch(context, Destination.DASHBOARD, canNavigateUp = isIdle)
}
