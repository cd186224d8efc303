package app.flow.initial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop

/**
 * shared() drops the first element, which is the initial value only when the flow was built with
 * asInitialValueFlow.
 */
class InitialValueFlow<T>(private val flow: Flow<T>) : Flow<T> by flow {

    // Skips the initial value emitted at the start of collection.
    fun shared(): Flow<T> = drop(1)

}
