package app.api2

import aup.repository.AupService
import retrofit2.Retrofit

/**
 * Shared factory of the acceptable-use-policy API service.
 */
internal class ServiceFactory private constructor() {

    /**
     * Retrofit builds the [AupService] implementation from its annotations.
     */
    fun provideService(retrofit: Retrofit): AupService = retrofit.create(AupService::class.java)

    companion object {
        @JvmField
        val factory = ServiceFactory()
    }
}
