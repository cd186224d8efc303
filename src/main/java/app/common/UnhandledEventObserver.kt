/*
 * LiveData observer that forwards an Event's content only if no one has handled it yet.
 */
package app.common

import androidx.lifecycle.Observer

class UnhandledEventObserver<T>(private val observe: (T) -> Unit) :
    Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let(observe)
    }
}
