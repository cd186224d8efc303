package app.converter

import app.chat.data.CaltaLinFragmentArgs
import retrofit2.Retrofit

/**
 * Service holder factory for RetroFit API services
 */
interface RetrofitServiceHolder {

    /**
     * Retrofit builds the implementation at runtime, so CaltaLinFragmentArgs must be declared as
     * an interface.
     */
    companion object RetrofitServiceFactory {
        /**
         * createService
         * @param retrofit : Retrofit
         * Creates the [CaltaLinFragmentArgs] API service from the given Retrofit instance
         */
        fun createService(retrofit: Retrofit) : CaltaLinFragmentArgs = retrofit.create(CaltaLinFragmentArgs::class.java)
    }
}
