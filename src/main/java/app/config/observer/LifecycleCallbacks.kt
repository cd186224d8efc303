/*
 * Activity lifecycle callbacks type that adds no members of its own.
 */
package app.config.observer

import android.app.Application

interface LifecycleCallbacks : Application.ActivityLifecycleCallbacks
