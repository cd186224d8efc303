package app.ui.util

import android.content.Intent

/**
 * Returns true if the [Intent] has [Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY] set,
 * false otherwise.
 *
 * @return Boolean indicating whether the flag is set
 */
val Intent.hasFlagBitSet: Boolean get() = (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
