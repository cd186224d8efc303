/*
 * Adds to LifecycleListener access to a View, typed covariantly by T.
 */
package app.lifecycle

import android.view.View

interface ViewLifecycleListener<out T> : LifecycleListener where T : View {
    fun getView(): T
}
