/*
 * Exposes a factory that creates a ContractFeedbackApi implementation from a supplied Retrofit
 * instance.
 */
package app.chat.retrofit

import contracts.api.ContractFeedbackApi
import retrofit2.Retrofit

interface ApiHolder {

    companion object ApiFactory {
        fun createApi(retrofit: Retrofit): ContractFeedbackApi =
            retrofit.create(ContractFeedbackApi::class.java)
    }
}
