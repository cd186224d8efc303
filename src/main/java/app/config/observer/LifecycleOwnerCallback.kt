/*
 * Callback handed a LifecycleOwner once one becomes available.
 */
package app.config.observer

import androidx.lifecycle.LifecycleOwner

interface LifecycleOwnerCallback {
    fun onOwnerAvailable(owner: LifecycleOwner)
}
