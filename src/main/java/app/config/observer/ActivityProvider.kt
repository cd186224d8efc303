/*
 * Lifecycle callbacks that also expose the current activity, possibly null.
 */
package app.config.observer

import android.app.Activity
import android.app.Application

interface ActivityProvider : Application.ActivityLifecycleCallbacks {
    fun getActivity(): Activity?
}
