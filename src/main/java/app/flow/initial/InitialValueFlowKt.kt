/*
 * Wraps a flow so that each collection first emits a given starting value.
 */
package app.flow.initial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.asInitialValueFlow(initialValue: T): InitialValueFlow<T> =
    InitialValueFlow(onStart { emit(initialValue) })
