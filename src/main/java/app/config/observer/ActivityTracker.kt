/*
 * Records the last started or resumed activity in a weak reference and hands it out on request.
 */
package app.config.observer

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityTracker : BaseActivityCallbacks(), ActivityProvider {

    private var activityRef: WeakReference<Activity>? = null

    private fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Null before any start or resume, or after collection.
     */
    override fun getActivity(): Activity? = activityRef?.get()

    override fun onActivityResumed(activity: Activity) {
        setActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        setActivity(activity)
    }
}
