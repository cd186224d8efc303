package ekyc.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object EkycLocator {

    /**
     * Each call returns whatever Dispatchers.Default gives; nothing is cached here.
     */
    fun getRepository(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
