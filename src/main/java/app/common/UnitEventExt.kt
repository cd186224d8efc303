/*
 * Posts a fresh Unit Event; postValue makes this usable from any thread.
 */
package app.common

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<Event<Unit>>.postUnitEvent() = postValue(Event(Unit))
