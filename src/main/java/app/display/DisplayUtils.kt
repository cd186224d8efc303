package app.display

import android.content.Context
import android.view.Display
import androidx.core.content.ContextCompat

object DisplayUtils {
    /** The display the context is shown on, or the default display for a context with none. */
    fun getDisplay(context: Context): Display = ContextCompat.getDisplayOrDefault(context)
}
