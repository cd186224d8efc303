package app.model

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point of the application component that hands out the server's base URL.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseUrlEntryPoint {
    fun baseUrl(): String
}
