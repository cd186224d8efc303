package dsm

import android.content.Context

/**
 * Starts the DSM main screen.
 */
interface DsmLauncher {
    fun launch(context: Context)
}
